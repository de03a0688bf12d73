/*
 * One class plays one of several unrelated roles, chosen by the constructor used and recorded in
 * kind: a torch channel helper with camera lookup (0), an extractor sink wrapper that routes type
 * 3 tracks through transcoding sinks (1), a serial task queue (2), a spatializer state holder (3),
 * a text recognizer loaded from a dynamic module (4), a capabilities watcher owner (5) and a
 * one-shot JavaScript callback (6). The shared fields target, state, data and flag mean different
 * things per role. Each method casts them for its own role, so it must only be called on an
 * instance built by the matching constructor.
 */
package app.subtitle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.jaltetro.english.MainActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import audio.CapabilitiesListener;
import audio.HandlerExecutor;

import binder.BaseProxy;

import blocks.BlockTextMapper;

import channel.PlatformChannel;

import checks.Checks;

import common.EqualityUtil;

import app.camera.DispatchTask;

import errors.RecognitionException;

import extractor.ExtractorSink;
import extractor.SeekInfo;
import extractor.TrackSink;

import app.bridge.PluginHandler;

import input.ImageFrame;

import mapping.LineTextMapper;

import messaging.Messenger;

import modules.ModuleLoadException;
import modules.ModuleLoader;

import parcel.ParcelWriter;

import app.media3.NotifyTask;

import recognition.Geometry;
import recognition.TextDelegate;

import sound.AudioManagerProvider;
import sound.CapabilitiesWatcher;

import spatial.SpatializerListener;

import subtitles.ParserFactory;
import subtitles.TranscodingTrackSink;

import support.LineMapper;
import support.ModuleDownloader;
import support.QueuedTask;

import tasks.SerialRunnable;

import textresult.BlockResult;
import textresult.LineResult;
import textresult.TextResult;

import timing.HandlerFactory;
import timing.HandlerRef;

import vision.ArrayFrozenList;
import vision.CreatorProxy;
import vision.CreatorStub;
import vision.FrozenList;
import vision.FrozenListIterator;
import vision.LineItem;
import vision.ListTransforms;
import vision.ParcelSupport;
import vision.RecognizerCreator;
import vision.RecognizerOptions;
import vision.RotatedBox;
import vision.StringChecks;
import vision.TextJoiner;
import vision.TextRecognizerProxy;

import web.WebHost;

import wrapping.WrappedObject;

public final class MultiFeatureDelegate implements ExtractorSink, TextDelegate {
    // Selects which role this instance plays; each constructor sets its own value.
    public final int kind;

    /**
     * Holds a CameraManager, the wrapped ExtractorSink, the queue lock, a Spatializer or null, a
     * Context, the application Context, or a WeakReference to the WebHost, for kind 0 to 6.
     */
    public final Object target;

    /**
     * Per role: a SparseArray of transcoding sinks by track id (1), an AtomicReference (2), the
     * spatializer listener (3), the recognizer proxy, null until loaded and after release (4), a
     * HandlerRef on the first looper (5), or a string value (6); kind 0 leaves it null.
     */
    public Object state;

    /**
     * Holds a PlatformChannel (0), a ParserFactory (1), an ArrayDeque of QueuedTask (2), a Handler
     * (3), RecognizerOptions (4), a CapabilitiesWatcher (5) or the JavaScript callback id (6).
     */
    public final Object data;
    /**
     * Per role: true from construction (0); a non-subtitle track was created (1); a task is
     * running (2); the immersive audio level is non-zero (3); a module download was already
     * requested (4); a NotifyTask post is due (5); the JavaScript callback already fired (6).
     */
    public boolean flag;

    public MultiFeatureDelegate(MainActivity activity, Messenger messenger) {
        this.kind = 0;
        // getClass works as a null check: a null messenger or a missing camera service throws
        // NullPointerException here.
        messenger.getClass();
        Object systemService = activity.getSystemService("camera");
        systemService.getClass();
        this.target = (CameraManager) systemService;
        this.data = new PlatformChannel(messenger, "com.jaltetro.english/photo-torch");
        this.flag = true;
        ((PlatformChannel) this.data).setHandler(new PluginHandler(this, 14));
    }

    public MultiFeatureDelegate(ExtractorSink sink, ParserFactory parserFactory) {
        this.kind = 1;
        this.target = sink;
        this.data = parserFactory;
        // Starts empty; createOutput fills it one track id at a time.
        this.state = new SparseArray();
    }

    public MultiFeatureDelegate(Context context, DispatchTask dispatchTask, Boolean spatializerDisabled) {
        this.kind = 3;
        AudioManager audioManager = context == null ? null : AudioManagerProvider.get(context);
        boolean immersive = false;
        // Without a context or audio manager, or when spatializerDisabled is TRUE, the fields fall
        // back to the null and false values set below.
        if (audioManager != null && (spatializerDisabled == null || !spatializerDisabled.booleanValue())) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.target = spatializer;
            if (spatializer.getImmersiveAudioLevel() != 0) {
                immersive = true;
            }
            this.flag = immersive;
            // requireNonNull makes this constructor throw on a thread without a Looper;
            // spatializer state changes are delivered through a handler on that thread.
            Handler handler = new Handler((Looper) Objects.requireNonNull(Looper.myLooper()));
            this.data = handler;
            SpatializerListener listener = new SpatializerListener(dispatchTask);
            this.state = listener;
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 1), listener);
            return;
        }
        this.target = null;
        this.flag = false;
        this.data = null;
        this.state = null;
    }

    public MultiFeatureDelegate(Context context, Looper looper, Looper looper2, CapabilitiesListener listener, HandlerFactory handlerFactory) {
        this.kind = 5;
        this.target = context.getApplicationContext();
        // Two handlers: state posts on the first looper (see dispatchPending), and the watcher
        // gets its own handler on the second looper.
        this.state = handlerFactory.create(looper, null);
        this.data = new CapabilitiesWatcher(this, handlerFactory.create(looper2, null), listener);
    }

    public MultiFeatureDelegate(Context context) {
        this.kind = 4;
        this.data = new RecognizerOptions(null);
        this.target = context;
    }

    public MultiFeatureDelegate() {
        this.kind = 2;
        this.target = new Object();
        this.data = new ArrayDeque();
        this.state = new AtomicReference();
    }

    public MultiFeatureDelegate(WebHost host, String value, String callbackId) {
        this.kind = 6;
        this.flag = false;
        // Held weakly so this callback does not keep the host alive; callBackToJs does nothing
        // once the host has been collected.
        this.target = new WeakReference(host);
        this.state = value;
        this.data = callbackId;
    }

    /**
     * Fires at most once: flag is set before loadUrl, so later calls with any result are ignored.
     * While the host is missing, flag stays false and a later call can still deliver.
     */
    public final void callBackToJs(JSONObject result) {
        WebHost host;
        if (!this.flag) {
            Reference reference = (WeakReference) this.target;
            if (reference == null) {
                host = null;
            } else {
                host = (WebHost) reference.get();
            }
            if (host != null) {
                this.flag = true;
                String str = (String) this.data;
                String callbackId = "";
                // Single quotes are stripped from both values because they are placed inside
                // single-quoted JavaScript string literals; e.g. id "a'b" becomes "ab", and a null
                // or empty id becomes the empty string.
                if (!TextUtils.isEmpty(str)) {
                    callbackId = str.replace("'", "");
                }
                String json = result.toString();
                String payload = "";
                if (!TextUtils.isEmpty(json)) {
                    payload = json.replace("'", "");
                }
                host.loadUrl("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + callbackId + "','" + payload + "');");
            }
        }
    }

    /**
     * Only type 3 outputs are wrapped, and each track id gets one TranscodingTrackSink that later
     * calls reuse; e.g. createOutput(2, 3) twice returns the same sink and asks the wrapped sink
     * only once. Types 3 and 5 leave flag unchanged, while any other type sets it.
     */
    @Override
    public final TrackSink createOutput(int id, int type) {
        SparseArray sparseArray = (SparseArray) this.state;
        ExtractorSink sink = (ExtractorSink) this.target;
        if (type != 3 && type != 5) {
            this.flag = true;
        }
        if (type != 3) {
            return sink.createOutput(id, type);
        }
        TranscodingTrackSink existing = (TranscodingTrackSink) sparseArray.get(id);
        if (existing != null) {
            return existing;
        }
        TranscodingTrackSink created = new TranscodingTrackSink(sink.createOutput(id, type), (ParserFactory) this.data);
        sparseArray.put(id, created);
        return created;
    }

    /**
     * Posts one NotifyTask each time flag is set and then clears it, so repeated calls post
     * nothing until flag is set again.
     */
    public final void dispatchPending() {
        if (this.flag) {
            ((HandlerRef) this.state).post(new NotifyTask(this, 8));
            this.flag = false;
        }
    }

    /**
     * Wraps the task in a SerialRunnable tied to this queue. If the executor rejects it, release()
     * moves on to the next queued task instead of leaving flag set with nothing running.
     */
    public final void execute(Runnable runnable, Executor executor) {
        SerialRunnable task = new SerialRunnable(this, runnable, 3);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException unused) {
            release();
        }
    }

    @Override
    public final void onSeekInfo(SeekInfo seekInfo) {
        ((ExtractorSink) this.target).onSeekInfo(seekInfo);
    }

    @Override
    public final void endTracks() {
        SparseArray sparseArray = (SparseArray) this.state;
        ((ExtractorSink) this.target).endTracks();
        // Only when a non-subtitle track was created are the transcoding sinks marked as having
        // seen the end of tracks.
        if (this.flag) {
            for (int i = 0; i < sparseArray.size(); i++) {
                ((TranscodingTrackSink) sparseArray.valueAt(i)).tracksEnded = true;
            }
        }
    }

    // Runs the task now, or queues it while another task is running.
    public final void submit(Runnable runnable, Executor executor) {
        Object lock = this.target;
        // flag and the deque change only under this lock; the first task is started after leaving
        // it, so executor.execute never runs while the lock is held.
        synchronized (lock) {
            if (this.flag) {
                ((ArrayDeque) this.data).add(new QueuedTask(runnable, executor));
                return;
            }
            this.flag = true;
        }
        execute(runnable, executor);
    }

    @Override
    public final void release() {
        Object lock;
        switch (this.kind) {
            case 2:
                lock = this.target;
                QueuedTask task;
                synchronized (lock) {
                    // An empty queue ends the run: flag is cleared so the next submit executes
                    // directly.
                    if (((ArrayDeque) this.data).isEmpty()) {
                        this.flag = false;
                        return;
                    }
                    // The next task is dequeued under the lock but started outside it; e.g. with A
                    // running and B, C queued, each release starts the next task in FIFO order.
                    task = (QueuedTask) ((ArrayDeque) this.data).remove();
                }
                Executor executor = task.executor;
                execute(task.runnable, executor);
                return;
            case 3:
                if (this.state != null) {
                    ((Spatializer) this.target).removeOnSpatializerStateChangedListener((SpatializerListener) this.state);
                    ((Handler) this.data).removeCallbacksAndMessages(null);
                    this.state = null;
                }
                return;
            default:
                // For the recognizer role, a held recognizer is released with one-way transaction
                // code 2. state is cleared even if that call fails, so the next recognizeText
                // loads a new recognizer.
                BaseProxy recognizer = (TextRecognizerProxy) this.state;
                if (recognizer != null) {
                    try {
                        recognizer.transactOneway(recognizer.obtainData(), 2);
                    } catch (RemoteException e) {
                        Log.e("LegacyTextDelegate", "Failed to release legacy text recognizer.", e);
                    }
                    this.state = null;
                    return;
                }
                return;
        }
    }

    /**
     * Does nothing while a recognizer exists. Otherwise it loads the vision module and gets the
     * creator binder, using the in-process implementation if present and a CreatorProxy otherwise.
     * It then asks the creator for a recognizer with the stored options.
     */
    @Override
    public final void loadModule() throws RecognitionException {
        Context context = (Context) this.target;
        if (((TextRecognizerProxy) this.state) == null) {
            try {
                IBinder binder = ModuleLoader.load(context, ModuleLoader.defaultPolicy, "com.google.android.gms.vision.dynamite").instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator");
                int token = CreatorStub.token;
                RecognizerCreator creator = null;
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
                    if (queryLocalInterface instanceof RecognizerCreator) {
                        creator = (RecognizerCreator) queryLocalInterface;
                    } else {
                        creator = new CreatorProxy(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", 2);
                    }
                }
                WrappedObject wrapped = new WrappedObject(context);
                RecognizerOptions options = (RecognizerOptions) this.data;
                this.state = creator == null ? null : creator.newTextRecognizer(wrapped, options);
                // A null recognizer means the module is not usable yet; the download is requested
                // once per instance, and recognizeText then reports code 14.
                if (this.state == null && !this.flag) {
                    Log.d("LegacyTextDelegate", "Request OCR optional module download.");
                    ModuleDownloader.request(context);
                    this.flag = true;
                    return;
                }
            } catch (RemoteException e) {
                throw new RecognitionException("Failed to create legacy text recognizer.", e);
            } catch (ModuleLoadException e2) {
                throw new RecognitionException("Failed to load deprecated vision dynamite module.", e2);
            }
        }
    }

    /**
     * Returns the id of the first camera whose LENS_FACING is 1, which is LENS_FACING_BACK in the
     * camera2 API, and whose FLASH_INFO_AVAILABLE is TRUE. A missing flash value counts as no
     * flash, and null is returned when no camera matches.
     */
    public final String findRearFlashCamera() throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) this.target;
        String[] cameraIdList = cameraManager.getCameraIdList();
        cameraIdList.getClass();
        for (String str : cameraIdList) {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str);
            cameraCharacteristics.getClass();
            Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (num != null && num.intValue() == 1 && EqualityUtil.areEqual(cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE)) {
                return str;
            }
        }
        return null;
    }

    /**
     * Loads the recognizer on demand, sends the frame over binder, and regroups the returned lines
     * into blocks, each with joined text, bounds and a language. Any failure is rethrown
     * unchanged, so RecognitionException reaches callers without being declared.
     */
    @Override
    public final TextResult recognizeText(ImageFrame frame) {
        try {
            if ((TextRecognizerProxy) this.state == null) {
                loadModule();
            }
            if ((TextRecognizerProxy) this.state == null) {
                // Reached when loadModule could not create a recognizer, for example right after
                // it requested the download; reported with code 14.
                throw new RecognitionException("Waiting for the text recognition module to be downloaded. Please wait.", 14);
            }
            int format = frame.format;
            Bitmap bitmap;
            // Format -1 means the frame carries a Bitmap, which is sent as it is.
            if (format == -1) {
                bitmap = frame.bitmap;
            } else {
                if (format != -1) {
                    if (format == 17) {
                        Checks.notNull(null);
                        throw null;
                    }
                    if (format == 35) {
                        Checks.notNull(null);
                        throw null;
                    }
                    // Any format not handled above is rejected with code 13.
                    if (format != 842094169) {
                        throw new RecognitionException("Unsupported image format", 13);
                    }
                    Checks.notNull(null);
                    throw null;
                }
                Bitmap source = frame.bitmap;
                Checks.notNull(source);
                bitmap = Bitmap.createBitmap(source, 0, 0, frame.width, frame.height);
            }
            // The bitmap is wrapped so it can travel as a binder object in the request.
            WrappedObject wrapped = new WrappedObject(bitmap);
            int width = frame.width;
            int height = frame.height;
            LineItem[] items;
            try {
                BaseProxy recognizer = (TextRecognizerProxy) this.state;
                Checks.notNull(recognizer);
                Parcel request = recognizer.obtainData();
                int token = ParcelSupport.token;
                // Request layout: the wrapped bitmap binder, an int 1 marking the metadata object
                // as present, then that object with fields 2 to 6 holding width, height and zeros.
                // beginObject returns the start offset that finishObject needs to record the
                // object's size.
                request.writeStrongBinder(wrapped);
                request.writeInt(1);
                int start = ParcelWriter.beginObject(request, 20293);
                ParcelWriter.writeHeader(request, 2, 4);
                request.writeInt(width);
                ParcelWriter.writeHeader(request, 3, 4);
                request.writeInt(height);
                ParcelWriter.writeHeader(request, 4, 4);
                request.writeInt(0);
                ParcelWriter.writeHeader(request, 5, 8);
                request.writeLong(0L);
                ParcelWriter.writeHeader(request, 6, 4);
                request.writeInt(0);
                ParcelWriter.finishObject(request, start);
                // Transaction code 1 runs recognition; the reply is decoded into LineItem objects
                // and then recycled.
                Parcel reply = recognizer.transactAndReadReply(request, 1);
                items = reply.createTypedArray(LineItem.CREATOR);
                reply.recycle();
            } catch (RemoteException e) {
                throw new RecognitionException("Failed to run legacy text recognizer.", e);
            }
            // Group the recognized lines by block index, then by line index.
            SparseArray blocks = new SparseArray<>();
            for (LineItem item : items) {
                SparseArray lines = (SparseArray) blocks.get(item.blockIndex);
                if (lines == null) {
                    lines = new SparseArray<>();
                    // SparseArray keeps its keys sorted, so blocks and lines are later visited in
                    // ascending index order; a repeated line index within a block replaces the
                    // earlier item.
                    blocks.append(item.blockIndex, lines);
                }
                lines.append(item.lineIndex, item);
            }
            // Hand-grown array that starts with 4 slots.
            Object[] blockArray = new Object[4];
            int blockPos = 0;
            int blockCount = 0;
            while (blockPos < blocks.size()) {
                SparseArray lines = (SparseArray) blocks.valueAt(blockPos);
                Object[] lineArray = new Object[4];
                int linePos = 0;
                int lineCount = 0;
                while (linePos < lines.size()) {
                    LineItem item = (LineItem) lines.valueAt(linePos);
                    item.getClass();
                    int needed = lineCount + 1;
                    int length = lineArray.length;
                    if (length < needed) {
                        // Grows by half plus one, so 4 slots become 7, then 11, then 17; a size
                        // that overflows to negative is clamped to Integer.MAX_VALUE.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < needed) {
                            int highestOneBit = Integer.highestOneBit(lineCount);
                            newLength = highestOneBit + highestOneBit;
                        }
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        lineArray = Arrays.copyOf(lineArray, newLength);
                    }
                    lineArray[lineCount] = item;
                    linePos++;
                    lineCount = needed;
                }
                // Only the first lineCount slots are used. Every block holds at least one line, so
                // get(0) below always finds an item.
                ArrayFrozenList lineItems = FrozenList.fromArray(lineCount, lineArray);
                AbstractList lineResults = ListTransforms.transform(lineItems, new LineMapper(19));
                // The first line's box sets the block's origin and rotation angle.
                RotatedBox firstBox = ((LineItem) lineItems.get(0)).box;
                FrozenListIterator lineIterator = lineItems.listIterator(0);
                int maxX = Integer.MIN_VALUE;
                int maxY = Integer.MIN_VALUE;
                int minX = Integer.MAX_VALUE;
                int minY = Integer.MAX_VALUE;
                // Bounds of all line corners in the coordinate frame of the first line's rotation.
                while (lineIterator.hasNext()) {
                    RotatedBox box = ((LineItem) lineIterator.next()).box;
                    int originX = firstBox.left;
                    float angle = firstBox.angle;
                    int negatedTop = -firstBox.top;
                    double degrees = angle;
                    double sin = Math.sin(Math.toRadians(degrees));
                    double cos = Math.cos(Math.toRadians(degrees));
                    Point[] corners = new Point[4];
                    int left = box.left;
                    int boxHeight = box.height;
                    int boxWidth = box.width;
                    int top = box.top;
                    (corners[0] = new Point(left, top)).offset(-originX, negatedTop);
                    Point corner = corners[0];
                    int x = corner.x;
                    double y = corner.y;
                    // The int cast truncates toward zero, so rotated coordinates can shift by less
                    // than one pixel.
                    int rotatedX = (int) (x * cos + y * sin);
                    corner.x = rotatedX;
                    int rotatedY = (int) (-x * sin + y * cos);
                    corner.y = rotatedY;
                    int right = boxWidth + rotatedX;
                    corners[1] = new Point(right, rotatedY);
                    int bottom = rotatedY + boxHeight;
                    corners[2] = new Point(right, bottom);
                    corners[3] = new Point(rotatedX, bottom);
                    for (int k = 0; k < 4; k++) {
                        Point point = corners[k];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                    }
                }
                int originX = firstBox.left;
                float angle = firstBox.angle;
                int originY = firstBox.top;
                double degrees = angle;
                double sin = Math.sin(Math.toRadians(degrees));
                double cos = Math.cos(Math.toRadians(degrees));
                Point[] corners = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
                // Rotate the bounds back and move them to the first line's origin.
                for (int k = 0; k < 4; k++) {
                    Point point = corners[k];
                    double x = point.x;
                    double y = point.y;
                    // Rotates forward by the angle, then translates back. With only the first line
                    // (100x12 at (10,20), angle 0), bounds (0,0) to (100,12) become (10,20),
                    // (110,20), (110,32), (10,32).
                    point.x = (int) (x * cos - y * sin);
                    point.y = (int) (x * sin + y * cos);
                    point.offset(originX, originY);
                }
                List cornerList = Arrays.asList(corners);
                // The block text joins the line texts; the rectangle encloses the four rotated
                // corners.
                String blockText = TextJoiner.join(ListTransforms.transform(lineResults, new LineTextMapper(19)));
                Rect rect = Geometry.boundingRect(cornerList);
                // Counts lines per language; the HashMap takes a null language as a key of its
                // own.
                HashMap languageCounts = new HashMap<>();
                Iterator resultIterator = lineResults.iterator();
                while (resultIterator.hasNext()) {
                    String language = ((LineResult) resultIterator.next()).language;
                    int count;
                    if (languageCounts.containsKey(language)) {
                        count = (Integer) languageCounts.get(language);
                    } else {
                        count = 0;
                    }
                    count++;
                    languageCounts.put(language, count);
                }
                Set entries = languageCounts.entrySet();
                String mainLanguage;
                // The winner is the entry Geometry.entryComparator ranks highest. With no entries,
                // or a winning language that is null or empty, the block language falls back to
                // "und".
                if (entries.isEmpty() || StringChecks.isNullOrEmpty(mainLanguage = (String) ((Map.Entry) Collections.max(entries, Geometry.entryComparator)).getKey())) {
                    mainLanguage = "und";
                }
                BlockResult block = new BlockResult(blockText, rect, cornerList, mainLanguage, lineResults);
                // Same growth rule as the line array.
                int needed = blockCount + 1;
                int length = blockArray.length;
                if (length < needed) {
                    int newLength = length + (length >> 1) + 1;
                    if (newLength < needed) {
                        int highestOneBit = Integer.highestOneBit(blockCount);
                        newLength = highestOneBit + highestOneBit;
                    }
                    if (newLength < 0) {
                        newLength = Integer.MAX_VALUE;
                    }
                    blockArray = Arrays.copyOf(blockArray, newLength);
                }
                blockArray[blockCount] = block;
                blockPos++;
                blockCount = needed;
            }
            ArrayFrozenList blockResults = FrozenList.fromArray(blockCount, blockArray);
            // The full text joins the block texts in ascending block-index order.
            String text = TextJoiner.join(ListTransforms.transform(blockResults, new BlockTextMapper(19)));
            return new TextResult(text, blockResults);
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement never executes; it exists only to
            // satisfy the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased, so the cast is not checked at runtime, and the original
        // throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
