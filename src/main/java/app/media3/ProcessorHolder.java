/*
 * Acts as one multipurpose holder: the kind chosen by the constructor decides what the two untyped
 * slots, first and second, hold and which interface method is meaningful. Each method casts the
 * slots to the types its kind expects, so calling a method on a holder of another kind fails with
 * a ClassCastException. Some kinds build nested holders: kind 7 holds a kind-6 holder, kind 25
 * holds a kind-26 map, and execute creates a kind-18 holder that apply then runs inside a store
 * transaction. Lazy state is kept in second: the wake lock, the Bluetooth SCO receiver and the
 * cached map snapshot are created on first use and, where shown, cleared again.
 */
package app.media3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Trace;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.FileHashes;
import app.util2.ZipUtils;
import app.util2.ValueBoxing;
import app.util2.SessionHelper;
import app.util2.Initializer;
import app.util2.FileUtils;
import app.util2.LogUtil;

import app.store.Assertions;
import app.store.TargetNames;

public class ProcessorHolder implements ReflectiveFunction, crypto.KeyedFunction, futures.ResultCallback, sync.GuardedBlock, events.DatabaseFunction, loader.LoaderFactory {

    /**
     * Set once by every constructor; switch statements in several methods branch on it, and some
     * constructors pick their slot contents by it.
     */
    public final int kind;

    /**
     * Meaning depends on kind; see each constructor for what it stores here and in second.
     */
    public Object first;
    public Object second;

    /**
     * Kind 7 pairs a StateHolder with a fresh kind-6 holder. Kind 12 makes second a
     * DataOutputStream writing into the 512-byte-initial stream in first, so first collects what
     * second writes. Unlisted kinds get a single -2 set in second and an empty four-slot list
     * builder in first.
     */
    public ProcessorHolder(int i) {
        this.kind = i;
        flow.NoValue noValue = flow.NoValue.INSTANCE;
        switch (i) {
            case 6:
                this.first = new camera.CaptureSession();
                this.second = ValueBoxing.ofObject(noValue);
                break;
            case 7:
                camera.StateHolder stateHolder = new camera.StateHolder();
                stateHolder.state = ValueBoxing.ofObject(noValue);
                this.first = stateHolder;
                this.second = new ProcessorHolder(6);
                break;
            case 12:
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.first = stream;
                this.second = new DataOutputStream(stream);
                break;
            case 15:
                this.first = flow.LeftDefault.INSTANCE;
                this.second = flow.RightDefault.INSTANCE;
                break;
            case 26:
                this.first = new HashMap<>();
                break;
            default:
                Integer integer = -2;
                int baseSize = collect.FrozenSet.baseSize;
                this.second = new collect.SingleItemSet(integer);
                this.first = new collect.ListBuilder(4);
                break;
        }
    }

    /**
     * Arguments are stored in parameter order: first, then second.
     */
    public ProcessorHolder(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor; the boolean only
     * selects this overload and is not stored.
     */
    public ProcessorHolder(Object second, Object first, int i, boolean z) {
        this.kind = i;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 23 rejects a null context through getClass before storing it. Kind 25 keeps the
     * application context plus an HTTP factory with 8000 ms connect and read timeouts. Unlisted
     * kinds start the AtomicLong at -1 and create a telemetry client.
     */
    public ProcessorHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 16:
                this.first = context;
                break;
            case 23:
                context.getClass();
                this.first = context;
                break;
            case 25:
                http.HttpLoaderFactory factory = new http.HttpLoaderFactory();
                factory.requestProperties = new ProcessorHolder(26);
                factory.connectTimeoutMs = 8000;
                factory.readTimeoutMs = 8000;
                this.first = context.getApplicationContext();
                this.second = factory;
                break;
            default:
                this.second = new AtomicLong(-1L);
                telemetry.TelemetryOptions options = new telemetry.TelemetryOptions("mlkit:vision");
                this.first = new reporting.TelemetryClient(context, reporting.TelemetryClient.API, options, settings.ClientSettings.DEFAULT);
                break;
        }
    }

    /**
     * ensureInitialized runs only after both slots are filled.
     */
    public ProcessorHolder(android.support.v4.media.session.w_2 session) {
        this.kind = 4;
        this.second = new SessionHelper();
        this.first = session;

        Initializer.ensureInitialized();
    }

    /**
     * When isCompatible(1) is false, the security-exception helper is called and no key is built;
     * otherwise first holds an AES key spec for compute.
     */
    public ProcessorHolder(byte[] key, Provider provider) {
        this.kind = 5;
        if (!app.bridge.FormatUtil.isCompatible(1)) {
            app.media.CallbackDispatcher.throwSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        } else {
            this.first = new SecretKeySpec(key, "AES");
            this.second = provider;
        }
    }

    /**
     * A null camera source makes throw null raise a NullPointerException; cameraOptions may be
     * null.
     */
    public ProcessorHolder(cameracompat.CameraSource cameraSource, cameracompat.CameraOptions cameraOptions) {
        this.kind = 24;
        if (cameraSource != null) {
            this.first = cameraSource;
            this.second = cameraOptions;
        } else {
            throw null;
        }
    }

    /**
     * Both arguments must be non-null, or a NullPointerException is thrown.
     */
    public ProcessorHolder(inject.ValueSource managerSource, threads.CameraThreads cameraThreads) {
        this.kind = 19;
        if (managerSource != null) {
            if (cameraThreads != null) {
                this.first = managerSource;
                this.second = cameraThreads;
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    public ProcessorHolder(String str) {
        this.kind = 22;
        this.second = null;
        this.first = str;
    }

    /**
     * Requires a non-empty set whose members are all in Mapper.supportedTrackTypes; second holds
     * the FrozenSet.copyOf result and first an empty builder.
     */
    public ProcessorHolder(Set set) {
        this.kind = 1;
        Assertions.checkArgument(!set.isEmpty());
        Assertions.checkState("trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.", Mapper.supportedTrackTypes.containsAll(set));
        this.second = collect.FrozenSet.copyOf(set);
        this.first = new collect.ListBuilder(4);
    }

    /**
     * Same slot layout as the kind-1 set constructor, but second is always the single -2 set and
     * the builder is filled from list.
     */
    public ProcessorHolder(List list) {
        this.kind = 1;
        int baseSize = collect.FrozenSet.baseSize;
        this.second = new collect.SingleItemSet(-2);
        collect.CollectionBuilder builder = new collect.ListBuilder(4);
        builder.addAll(list);
        this.first = builder;
    }

    /**
     * Only kind is set; both slots stay null until assigned elsewhere.
     */
    public ProcessorHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The pattern starts as (0, 0).
     */
    public ProcessorHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 28;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Synchronizes on the holder so that lazy creation and the acquire or release call happen as
     * one step. A lock is created only when enabled is true and none exists yet. If WAKE_LOCK is
     * missing or there is no PowerManager, it logs and returns, and the next enabled call tries
     * again. Because the lock is not reference counted, one release undoes any number of acquires.
     * Example: enabled true with stayAwake false creates the lock if allowed and then releases it.
     */
    public static void updateWakeLock(ProcessorHolder holder, boolean enabled, boolean stayAwake) {
        synchronized (holder) {
            if (enabled && (PowerManager.WakeLock) holder.second == null) {
                if (((Context) holder.first).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                    logging.Logger.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                    return;
                }
                PowerManager powerManager = (PowerManager) ((Context) holder.first).getSystemService("power");
                if (powerManager == null) {
                    logging.Logger.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                    return;
                }
                PowerManager.WakeLock lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
                holder.second = lock;
                lock.setReferenceCounted(false);
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) holder.second;
            // Reached with a null lock only when disabled before any lock was created, so there is
            // nothing to release.
            if (wakeLock == null) {
                return;
            }
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    /**
     * Kind 2 builds a DefaultMediaReader from the context and loader source. Every other kind
     * sends placeholder items to a SequenceMediaReader that uses second as its listener, and all
     * other items to the reader factory in first.
     */
    @Override
    public MediaReader createReader(EditedItem item, Looper looper, ReaderListener listener, ReaderSettings readerSettings) {
        switch (this.kind) {
            case 2:
                return new DefaultMediaReader((Context) this.first, item, listener, (loader.LoaderSource) this.second, readerSettings.config);
            default:
                return EditedItem.isPlaceholder(item.mediaItem) ? new SequenceMediaReader((SequenceListener) this.second, item.options) : ((ReflectiveFunction) this.first).createReader(item, looper, listener, readerSettings);
        }
    }

    /**
     * Runs as the kind-18 body: first is the event store, second the context. Events are read only
     * if the context has an id, and at most pageSize rows; otherwise the list stays empty.
     * Metadata for all read ids is then fetched in one query and merged in.
     */
    @Override
    public Object apply(Object obj) {
        Object obj2;
        events.EventStore store = (events.EventStore) this.first;
        tracking.EventContext eventContext = (tracking.EventContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        encoding.Encoding defaultEncoding = events.EventStore.defaultEncoding;
        store.getClass();
        ArrayList arrayList = new ArrayList();
        Long contextId = events.EventStore.getContextId(sQLiteDatabase, eventContext);
        if (contextId != null) {
            events.EventStore.readCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, (String) null, (String) null, (String) null, String.valueOf(store.config.pageSize)), new events.EventReader(store, arrayList, eventContext));
        }
        HashMap hashMap = new HashMap();
        // Example: ids 4 and 9 give the clause "event_id IN (4,9)"; the comma is skipped after the
        // last id.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((events.PersistedEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        events.EventStore.readCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new metadata.MetadataReader(hashMap));
        // Replacing through the iterator keeps the list order; events with no metadata entry are
        // left as read.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            events.PersistedEvent persistedEvent = (events.PersistedEvent) listIterator.next();
            long j = persistedEvent.id;
            if (hashMap.containsKey(j)) {
                builders.TrackedEventBuilder builder = persistedEvent.event.toBuilder();
                for (events.MetadataEntry entry : (Set<events.MetadataEntry>) hashMap.get(j)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                tracking.EventContext context = persistedEvent.context;
                tracking.TrackedEvent event = builder.build();
                obj2 = new events.PersistedEvent(j, context, event);
            } else {
                obj2 = null;
            }
            if (obj2 != null) {
                listIterator.set(obj2);
            }
        }
        return arrayList;
    }

    /**
     * Kind 8 reads a SurfaceProcessor from a ValueHolder; every other kind reads a
     * DualSurfaceProcessor from a TargetHolder. If the processor is already released, the surface
     * is closed at once instead of being handed over; otherwise a ProcessorTask is scheduled with
     * a DeferredAction for the output.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 8:
                {
                    surface.OutputSurface output = (surface.OutputSurface) obj;
                    output.getClass();
                    surface.SurfaceProcessor processor = (surface.SurfaceProcessor) ((values.ValueHolder) this.second).value;
                    if (processor.released.get()) {
                        output.close();
                        return;
                    } else {
                        task.ProcessorTask processorTask = new task.ProcessorTask(processor, output, 22);
                        Objects.requireNonNull(output);
                        processor.execute(processorTask, new DeferredAction(output, 3));
                        return;
                    }
                }
            default:
                {
                    surface.OutputSurface output = (surface.OutputSurface) obj;
                    output.getClass();
                    dual.DualSurfaceProcessor processor = (dual.DualSurfaceProcessor) ((binding.TargetHolder) this.second).target;
                    if (processor.released.get()) {
                        output.close();
                        return;
                    } else {
                        task.ProcessorTask processorTask = new task.ProcessorTask(processor, output, 27);
                        Objects.requireNonNull(output);
                        processor.execute(processorTask, new DeferredAction(output, 3));
                        return;
                    }
                }
        }
    }

    /**
     * Kind 5 computes AES-CMAC with a new Mac per call and truncates the tag: outputLength 10
     * returns the first 10 bytes, 16 returns the tag as is, and 17 throws. Other kinds send inputs
     * of up to 64 bytes to the function in first and longer ones, such as 65 bytes, to the holder
     * in second.
     */
    @Override
    public byte[] compute(byte[] bArr, int i) throws GeneralSecurityException {
        switch (this.kind) {
            case 5:
                if (i > 16) {
                    throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
                }
                Mac instance = Mac.getInstance("AESCMAC", (Provider) this.second);
                instance.init((SecretKeySpec) this.first);
                byte[] doFinal = instance.doFinal(bArr);
                return i != doFinal.length ? Arrays.copyOf(doFinal, i) : doFinal;
            default:
                return bArr.length <= 64 ? ((prf.ShortInputFunction) this.first).compute(bArr, i) : ((ProcessorHolder) this.second).compute(bArr, i);
        }
    }

    /**
     * Only target 2 failing with a CancellationException is logged at debug level; every other
     * target or exception type is logged as a warning with the target's name.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 8:
                {
                    int target = ((surface.OutputConfig) this.first).target;
                    if (target != 2 || !(th instanceof CancellationException)) {
                        camlog.CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(TargetNames.nameOf(target)), th);
                        return;
                    }
                    camlog.CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                }
            default:
                {
                    int target = ((surface.OutputConfig) this.first).target;
                    if (target != 2 || !(th instanceof CancellationException)) {
                        camlog.CameraLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(TargetNames.nameOf(target)), th);
                        return;
                    }
                    camlog.CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                }
        }
    }

    /**
     * getClass throws a NullPointerException for a null id. Each registered callback is then
     * notified with the session in first, in list order; the two methods below follow the same
     * pattern.
     */
    public void notifyClosed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((sessions.CallbackList) this.second).callbacks) {
            callback.onClosed((camera.CaptureSession) this.first);
        }
    }

    public void notifyConfigureFailed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((sessions.CallbackList) this.second).callbacks) {
            callback.onConfigureFailed((camera.CaptureSession) this.first);
        }
    }

    public void notifyConfigured(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((sessions.CallbackList) this.second).callbacks) {
            callback.onConfigured((camera.CaptureSession) this.first);
        }
    }

    /**
     * Status 0 posts the typeface to the callback. Any other status posts a failure task carrying
     * that status, so the callback always runs on the executor in second.
     */
    public void deliverTypefaceResult(fonts.TypefaceResult result) {
        executors.CallbackExecutor executor = (executors.CallbackExecutor) this.second;
        fontload.FontCallback callback = (fontload.FontCallback) this.first;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new dispatch.TypefaceTask(callback, typeface, 13));
            return;
        }
        executor.execute(new dispatch.FailureTask(callback, status));
    }

    /**
     * API 28 and later use the executor overload and older levels the handler overload. The
     * finally block ends the trace section even when openCamera throws.
     */
    public void openCamera(String str, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) ((inject.ValueSource) this.first).get();
        String str2 = cameracompat.CameraIds.traceName(str) + "#openCamera";
        try {
            Trace.beginSection(str2);
            if (Build.VERSION.SDK_INT >= 28) {
                cameraManager.getClass();
                Executor value = (Executor) ((threads.CameraThreads) this.second).executor.getValue();
                value.getClass();
                cameraManager.openCamera(str, value, stateCallback);
            } else {
                cameraManager.openCamera(str, stateCallback, ((threads.CameraThreads) this.second).getHandler());
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Each call builds a new loader from the stored context and a new HTTP loader from the factory
     * in second.
     */
    @Override
    public loader.Loader createLoader() {
        return new loader.DefaultLoader((Context) this.first, ((http.HttpLoaderFactory) this.second).createLoader());
    }

    /**
     * If several .zip files are present, the last one in listing order is used. Only when its
     * SHA-256 matches info.sha256 is it unzipped into tempDir, dataDir deleted, and tempDir
     * renamed to dataDir; a mismatch changes nothing. Any Throwable is logged and reported instead
     * of propagated, and updating is cleared in every case, including a null info.
     */
    public void checkAndUpdateLocalData() {
        LogUtil.debug("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        webpay.LocalWebPayManager manager = (webpay.LocalWebPayManager) this.second;
        webpay.UpdateInfo info = (webpay.UpdateInfo) this.first;
        if (info != null) {
            String str = (String) info.sha256;
            LogUtil.debug("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + str);
            try {
                File[] listFiles = new File(manager.tempDir).listFiles();
                File file = null;
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].getName().endsWith(".zip")) {
                        file = listFiles[i];
                    }
                }
                String fileSha256 = FileHashes.sha256(file);
                LogUtil.debug("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256);
                if (TextUtils.equals(fileSha256, str)) {
                    LogUtil.debug("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    ZipUtils.unzip(file.getAbsolutePath(), manager.tempDir);
                    File file2 = new File(manager.dataDir);
                    File file3 = new File(manager.tempDir);
                    if (file2.exists()) {
                        FileUtils.delete(manager.dataDir);
                    }
                    LogUtil.debug("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + file3.renameTo(file2));
                }
            } catch (Throwable th) {
                LogUtil.error(th);
                reporting.EventReporter.reportError(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", th);
            }
        }
        ((webpay.LocalWebPayManager) this.second).updating = false;
    }

    /**
     * If building the JSON throws JSONException, the callback is not invoked and the exception is
     * dropped.
     */
    public void sendResult(boolean z, JSONObject jSONObject, String str) {
        try {
            ((bridge.JsCallback) this.first).invoke(new JSONObject().put("success", z).put("random", (String) this.second).put("code", jSONObject).put("status", str));
        } catch (JSONException unused) {
        }
    }

    /**
     * Synchronized so only one snapshot is built; it is an unmodifiable copy cached in second, so
     * later changes to the map in first are not seen while second stays set.
     */
    public synchronized Map getSnapshot() {
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>((HashMap) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Completes at once when Bluetooth is off, or after stopping SCO when a preferred non-SCO
     * device is given. If a receiver already exists, it only completes. Otherwise it registers a
     * receiver and device callback, gathers the input devices, and completes unless it starts SCO
     * below API 31.
     */
    public void startBluetoothScoIfAvailable(routing.RouteRequest request, completion.Completion done) {
        if (!request.bluetoothEnabled) {
            done.complete();
            return;
        }
        AudioDeviceInfo audioDeviceInfo = request.preferredDevice;
        if (audioDeviceInfo != null && audioDeviceInfo.getType() != 7) {
            stopBluetoothSco();
            done.complete();
            return;
        }
        if (((bluetooth.ScoReceiver) this.second) == null) {
            bluetooth.ScoReceiver receiver = new bluetooth.ScoReceiver((Context) this.first);
            this.second = receiver;
            callbacks.CallbackWrapper wrapper = new callbacks.CallbackWrapper(done);
            completion.Completion callback = (completion.Completion) wrapper.callback;
            receiver.context.registerReceiver(receiver, receiver.filter);
            receiver.receiverRegistered = true;
            receiver.listener = wrapper;
            devices.DeviceCallback deviceCallback = receiver.deviceCallback = new devices.DeviceCallback(receiver, 1);
            AudioManager audioManager = receiver.audioManager;
            audioManager.registerAudioDeviceCallback(deviceCallback, null);
            AudioDeviceInfo[] inputs = audioManager.getDevices(1);
            ArrayList list = new ArrayList<>();
            // 7 is Bluetooth SCO; 18, 25 and 28 are telephony, remote submix and echo reference
            for (AudioDeviceInfo info : Arrays.asList(inputs)) {
                if (info.isSource() && info.getType() != 18 && info.getType() != 25 && info.getType() != 28) {
                    list.add(info);
                }
            }
            HashSet inputDevices = receiver.inputDevices;
            inputDevices.addAll(list);
            if (!inputDevices.isEmpty()) {
                Iterator it = inputDevices.iterator();
                // Scans for an SCO input; when none of the gathered devices has type 7, it
                // completes and returns.
                do {
                    if (!it.hasNext()) {
                        callback.complete();
                        return;
                    }
                } while (((AudioDeviceInfo) it.next()).getType() != 7);
                if (audioManager.isBluetoothScoAvailableOffCall()) {
                    if (audioManager.isBluetoothScoAvailableOffCall()) {
                        // On API 31 and later, the first available SCO communication device is
                        // selected; the method marks the device set and completes whether or not
                        // one was found.
                        if (Build.VERSION.SDK_INT >= 31) {
                            for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
                                if (device.getType() == 7) {
                                    audio.AudioApi31.setCommunicationDevice(audioManager, device);
                                    receiver.communicationDeviceSet = true;
                                    callback.complete();
                                    return;
                                }
                            }
                            receiver.communicationDeviceSet = true;
                            callback.complete();
                            return;
                        }
                        // Below API 31, SCO is started if it is not already on, and the method
                        // returns without completing; the wrapper holding done stays in
                        // receiver.listener.
                        if (!audioManager.isBluetoothScoOn()) {
                            audioManager.startBluetoothSco();
                        }
                    }
                    return;
                }
            }
            // Reached when no input devices were gathered or SCO is not available off call.
            callback.complete();
            return;
        }
        done.complete();
    }

    /**
     * Can be called with no receiver. Teardown undoes what the start path registered,
     * unregistering the receiver only if it was registered. second is always cleared, so the next
     * start creates a new receiver.
     */
    public void stopBluetoothSco() {
        bluetooth.ScoReceiver receiver = (bluetooth.ScoReceiver) this.second;
        if (receiver != null) {
            AudioManager audioManager = receiver.audioManager;
            if (Build.VERSION.SDK_INT >= 31) {
                audioManager.clearCommunicationDevice();
            } else if (audioManager.isBluetoothScoOn()) {
                audioManager.stopBluetoothSco();
            }
            devices.DeviceCallback deviceCallback = receiver.deviceCallback;
            if (deviceCallback != null) {
                audioManager.unregisterAudioDeviceCallback(deviceCallback);
                receiver.deviceCallback = null;
            }
            receiver.listener = null;
            receiver.communicationDeviceSet = false;
            if (receiver.receiverRegistered) {
                receiver.context.unregisterReceiver(receiver);
                receiver.receiverRegistered = false;
            }
        }
        this.second = null;
    }

    /**
     * Runs a kind-18 holder holding the uploader's store and this context inside the store's
     * transaction, which makes apply above the body that loads the events.
     */
    @Override
    public Object execute() {
        upload.Uploader uploader = (upload.Uploader) this.first;
        tracking.EventContext eventContext = (tracking.EventContext) this.second;
        events.EventStore store = (events.EventStore) uploader.store;
        store.getClass();
        return (Iterable) store.inTransaction(new ProcessorHolder(store, eventContext, 18));
    }
}
