/*
 * Packs one deferred action into a Runnable. Each instance holds an integer kind and up to three
 * untyped arguments, and run() switches on kind, casts the arguments and does one small job. The
 * jobs include delivering results to callbacks, wiring audio and encoder callbacks, resetting a
 * codec, pulling video thumbnails and forwarding web view events over a message channel. A caller
 * builds an instance with the constructor that fits its kind and hands it to an executor or
 * handler, so the work runs on that thread. Kind 9 chains by posting a kind 10 instance back
 * through a handler, and any throwable from a branch leaves run() unchanged.
 */
package app.cast;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Process;
import android.util.Pair;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.jaltetro.english.MainActivity;

import app.media.PlaybackEventLogger;
import app.bridge.MethodBridge;
import app.camera.CameraHandle;
import app.camera.CameraListener;
import app.camera.ResultHolder;
import app.camera.StateObserver;
import app.capture.CaptureSession;
import app.camera2.FpsRange;
import app.capture.StateOrdinals;
import app.channel.ExportCallback;
import channel.MessageCodec;
import messaging.Messenger;
import app.collect.ArrayBackedList;
import app.collect.ListBuilder;
import util.ListUtil;
import app.compat.AudioRecordCompat;
import app.concurrent.SerialExecutor;
import app.config.CaptureConfig;
import app.core.AudioSource;
import app.core.AudioStream;
import app.core.AudioStreamWrapper;
import registry.InstanceManager;
import app.core.RecordingMonitor;
import app.core.StreamCallback;
import app.emoji.EmojiLoader;
import app.encoder.CallbackTask;
import app.encoder.EncodeException;
import app.encoder.EncoderCallback;
import app.encoder.EncoderCallbackDispatcher;
import app.encoder.EncoderImpl;
import app.encoder.ObserverRegistry;
import app.encoder.SurfaceInput;
import app.export.ExportRequest;
import app.fontload.FontConfig;
import app.fontload.FontLoader;
import app.fontload.LoaderCallback;
import app.future.Completer;
import values.ValueHolder;
import instances.InstanceStore;
import app.lang.Equality;
import app.log.DebugLog;
import app.logging.Logger;
import app.media3.ExportListener;
import app.media3.ExportTask;
import app.media3.FrameConsumer;
import app.media3.TransformerTask;
import messaging.MessageChannel;
import app.quirk.QuirkRegistry;
import app.record.RecordingCallback;
import app.result.CaptureResult;
import app.source.LoadData;
import app.source.PeriodId;
import app.state.StateMapper;
import app.stats.CaptureStats;
import app.store.Preconditions2;
import app.store.RequestConfigurer;
import app.stream.StreamController;
import app.stream.StreamState;
import app.subtitle.AudioPcmExtractor;
import app.subtitle.Callback;
import app.subtitle.CastException;
import app.subtitle.MediaScreenUtils;
import app.subtitle.PhotoLookupManager;
import app.subtitle.SwitchFunction;
import app.subtitle.TaskRunnable;
import app.timeline.FrameInfo;
import app.util2.FontConfigFactory;
import app.util2.LoadCallback;
import webview.PigeonException;
import webview.ApiReply;
import webview.PigeonRegistrar;
import webview.FlutterWebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

/**
 * Each instance is immutable, so one task can be posted once and run later without further setup;
 * the only requirement is that the argument types match what the branch for its kind casts them
 * to.
 */
public final class DispatchTask implements Runnable
{
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and every other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The meaning and runtime type of first, second and third depend entirely on kind; a mismatch
     * surfaces as a ClassCastException thrown out of run().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 27 task that sets the given FPS range on the controller's session and settles
     * the completer with success or with the runtime exception.
     */
    public DispatchTask(final StreamController first, final FpsRange second, final Completer third) {
        this.kind = 27;
        final Map map = Collections.EMPTY_MAP;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The caller supplies kind. run() casts second to CaptureConfig only in kinds 25 and 26, which
     * forward stats or a capture result to the listener.
     */
    public DispatchTask(final CameraListener first, final StateMapper mapper, final CaptureConfig second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form used by most kinds; the caller must pass objects whose types match the casts in
     * the branch chosen by kind.
     */
    public DispatchTask(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 12: run() wraps the message and cause into an EncodeException for the callback.
     */
    public DispatchTask(final EncoderCallback first, final int code, final String second, final Throwable third) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Rebuilds the logger's event state from a freshly built item list and the given
                // reading item, then refreshes its timelines from the player.
                case 0: {
                    final EventHolder eventHolder = (EventHolder)this.first;
                    final ListBuilder builder = (ListBuilder)this.second;
                    final PeriodId readingItem = (PeriodId)this.third;
                    final PlaybackEventLogger logger = eventHolder.eventLogger;
                    final ArrayBackedList items = builder.build();
                    final o6.b_2 state = logger.mediaPeriodQueue;
                    final PlayerHandle player = logger.player;
                    // The queue is replaced on every run. When the built list is empty,
                    // state.e and state.f keep whatever values they had before.
                    state.b = z8.h0_2.m(items);
                    if (!items.isEmpty()) {
                        state.e = items.get(0);
                        state.f = readingItem;
                    }
                    // state.d is computed only when it is still unset, so an existing value
                    // survives later queue updates. The lookup reads the queue and playing item
                    // assigned just above, so it must come after them.
                    if (state.d == null) {
                        state.d = o6.b_2.l(player, (z8.h0_2)state.b, (e3.a0_2)state.e, (s2.s0_2)state.a);
                    }
                    // Timelines are refreshed last, once queue and items are already in place.
                    state.y(player.getCurrentTimeline());
                    return;
                }
                // Unpacks the pair into its Integer and PeriodId halves and forwards them with the
                // load data to the owner's listener; other types in the pair fail with
                // ClassCastException.
                case 1: {
                    final CacheEntry cacheEntry = (CacheEntry)this.first;
                    final Pair pair = (Pair)this.second;
                    final LoadData loadData = (LoadData)this.third;
                    cacheEntry.owner.listener.onLoadData((Integer)pair.first, (PeriodId)pair.second, loadData);
                    return;
                }
                // A recording callback may only be attached while the source's state ordinal is 0.
                // Ordinals 1 and 2 just log and leave the old callback in place, and any other
                // ordinal is ignored silently.
                case 2: {
                    final AudioSource audioSource = (AudioSource)this.first;
                    final Executor executor = (Executor)this.second;
                    final RecordingCallback callback = (RecordingCallback)this.third;
                    switch (StateOrdinals.ordinal(audioSource.state)) {
                        case 0: {
                            // Executor and callback are assigned together so the callback is never
                            // invoked without the executor it was registered with.
                            audioSource.callbackExecutor = executor;
                            audioSource.callback = callback;
                            break;
                        }
                        case 1:
                        case 2: {
                            Logger.log("The audio recording callback must be registered before the audio source is started.");
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    return;
                }
                // Installs a stream callback and its executor. This is refused while the stream's
                // started flag is set, and ensureOpen runs before any field is changed.
                case 3: {
                    final AudioStreamWrapper wrapper = (AudioStreamWrapper)this.first;
                    final StreamCallback streamCallback = (StreamCallback)this.second;
                    final SerialExecutor executor = (SerialExecutor)this.third;
                    final AudioStream stream = wrapper.stream;
                    Preconditions2.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                    stream.ensureOpen();
                    stream.callback = streamCallback;
                    stream.executor = executor;
                    // On API 29 and later a recording monitor is also attached to the underlying
                    // AudioRecord so it reports through the new executor.
                    if (Build.VERSION.SDK_INT >= 29) {
                        final RecordingMonitor monitor = stream.recordingMonitor;
                        if (monitor != null) {
                            // Any monitor registered earlier is unregistered first, so repeated
                            // setCallback calls leave the AudioRecord with one registration rather
                            // than several.
                            AudioRecordCompat.unregisterRecordingCallback(stream.audioRecord, monitor);
                        }
                        // The monitor object is created once per stream and reused on later calls.
                        // Only its registration is redone with the current executor.
                        if (stream.recordingMonitor == null) {
                            stream.recordingMonitor = new RecordingMonitor(stream);
                        }
                        AudioRecordCompat.registerRecordingCallback(stream.audioRecord, executor, stream.recordingMonitor);
                    }
                    return;
                }
                // Delivers a decoded result only if the extractor has not been cancelled in the
                // meantime; a cancelled extractor drops it without any callback.
                case 4: {
                    final AudioPcmExtractor audioPcmExtractor = (AudioPcmExtractor)this.first;
                    final Callback callback = (Callback)this.second;
                    final Object result = this.third;
                    if (!audioPcmExtractor.cancelled) {
                        callback.success(result);
                    }
                    return;
                }
                // Error counterpart of kind 4, with the same cancellation rule.
                case 5: {
                    final AudioPcmExtractor audioPcmExtractor = (AudioPcmExtractor)this.first;
                    final Callback callback = (Callback)this.second;
                    final Exception ex = (Exception)this.third;
                    if (!audioPcmExtractor.cancelled) {
                        // The message is a fixed prefix followed by the exception message. If
                        // getMessage() returns null, Java string concatenation appends the text
                        // "null".
                        callback.error("AUDIO_DECODE", "\u97f3\u9891\u89e3\u7801\u5931\u8d25\uff1a" + ex.getMessage(), null);
                    }
                    return;
                }
                // Answers an export callback only if it is still the activity's pending one, which
                // compares by identity. A stale or superseded callback is dropped.
                case 6: {
                    final MainActivity mainActivity = (MainActivity)this.first;
                    final ExportCallback exportCallback = (ExportCallback)this.second;
                    final Object result = this.third;
                    if (mainActivity.pendingResult == exportCallback) {
                        // pendingResult is cleared before success is called, so a second delivery
                        // for the same callback finds a mismatch and does nothing. This keeps the
                        // answer to one.
                        mainActivity.pendingResult = null;
                        exportCallback.success(result);
                    }
                    return;
                }
                case 7: {
                    final MainActivity mainActivity = (MainActivity)this.first;
                    final ExportCallback exportCallback = (ExportCallback)this.second;
                    // Same identity check as kind 6, but reports a CastException through error().
                    final CastException ex = (CastException)this.third;
                    if (mainActivity.pendingResult == exportCallback) {
                        mainActivity.pendingResult = null;
                        final String code = ex.code;
                        String message = ex.message;
                        // A CastException without a message still yields a non-null message: the
                        // fixed fallback string is used instead.
                        if (message == null) {
                            message = "\u6b27\u8def\u5b66\u4e60\u8bb0\u5f55\u8bfb\u53d6\u5931\u8d25";
                        }
                        exportCallback.error(code, message, ex.details);
                    }
                    return;
                }
                // remove() returns true only for the first delivery of a registered callback, so
                // each callback receives its list at most once; later or unknown callbacks are
                // ignored.
                case 8: {
                    final MainActivity mainActivity = (MainActivity)this.first;
                    final Callback callback = (Callback)this.second;
                    final ArrayList list = (ArrayList)this.third;
                    if (mainActivity.pendingReplies.remove(callback)) {
                        callback.success(list);
                    }
                    return;
                }
                // Runs off the caller's thread. It extracts up to six JPEG thumbnails from the
                // video at path and posts the result, or a failure task, back through the
                // manager's handler.
                case 9: {
                    final String path = (String)this.first;
                    final PhotoLookupManager photoLookupManager = (PhotoLookupManager)this.second;
                    final Callback callback = (Callback)this.third;
                    // Lowers this worker thread's scheduling priority so the frame decoding
                    // competes less with other threads.
                    Process.setThreadPriority(10);
                    final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        try {
                            // A missing path, or one that names a directory, throws here. The
                            // catch below turns that into the failure post.
                            if (!new File(path).isFile()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            mediaMetadataRetriever.setDataSource(path);
                            // The value read here is treated as milliseconds: it is multiplied by
                            // 1000 below to form the time passed to the frame calls. A missing
                            // value becomes 0 and fails the next check. A non-numeric value makes
                            // parseLong throw, which also leads to the failure post.
                            final String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                            long duration;
                            if (extractMetadata != null) {
                                duration = Long.parseLong(extractMetadata);
                            }
                            else {
                                duration = 0L;
                            }
                            if (duration <= 0L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            final ArrayList list = new ArrayList();
                            // Frames are sampled at fixed fractions of the duration, in order. For
                            // a 10000 ms video, 0.05 gives 10000 * 0.05 * 1000 = 500000, and 0.9
                            // gives 9000000.
                            final Iterator iterator = ListUtil.listOf(new Double[] { 0.05, 0.2, 0.35, 0.5, 0.7, 0.9 }).iterator();
                            while (iterator.hasNext()) {
                                final double doubleValue = ((Number)iterator.next()).doubleValue();
                                // Cancellation is checked before each frame. Breaking here still
                                // posts the partial list, but kind 10 checks cancelled again and
                                // then drops it.
                                if (photoLookupManager.cancelled) {
                                    break;
                                }
                                final Bitmap extractFrame;
                                // API 27 and later go through MediaScreenUtils. Older releases
                                // call getFrameAtTime directly with option 2.
                                if (Build.VERSION.SDK_INT >= 27) {
                                    extractFrame = MediaScreenUtils.extractFrame(mediaMetadataRetriever, (long)(duration * doubleValue * 1000));
                                }
                                else {
                                    extractFrame = mediaMetadataRetriever.getFrameAtTime((long)(duration * doubleValue * 1000), 2);
                                }
                                // Frames that cannot be decoded are skipped, so the list may hold
                                // fewer than six entries or none at all.
                                if (extractFrame == null) {
                                    continue;
                                }
                                try {
                                    // shrink so that the longer side is at most 1600 px
                                    final double min = Math.min(1.0, 1600.0 / Math.max(extractFrame.getWidth(), extractFrame.getHeight()));
                                    final Bitmap scaled;
                                    if (min < 1.0) {
                                        int width = (int)(extractFrame.getWidth() * min);
                                        // Clamping keeps extreme aspect ratios valid. A 10 x 5000
                                        // frame scales by 0.32 to width 3, while a 2 x 5000 frame
                                        // gives (int) 0.64 = 0 and is raised to 1.
                                        if (width < 1) {
                                            width = 1;
                                        }
                                        int height = (int)(extractFrame.getHeight() * min);
                                        if (height < 1) {
                                            height = 1;
                                        }
                                        scaled = Bitmap.createScaledBitmap(extractFrame, width, height, true);
                                    }
                                    else {
                                        scaled = extractFrame;
                                    }
                                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    try {
                                        // Quality 95 JPEG. Each byte array in the list is one
                                        // complete encoded image.
                                        scaled.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
                                    }
                                    finally {
                                        // The scaled copy is recycled right after encoding only
                                        // when it is a separate bitmap. The source frame is
                                        // recycled in the outer finally, so each bitmap is
                                        // recycled exactly once.
                                        if (scaled != extractFrame) {
                                            scaled.recycle();
                                        }
                                    }
                                    list.add(byteArrayOutputStream.toByteArray());
                                }
                                finally {
                                    extractFrame.recycle();
                                }
                            }
                            // The result goes back as a kind 10 task, which applies the final
                            // cancellation check on the handler's thread.
                            photoLookupManager.mainHandler.post(new DispatchTask(photoLookupManager, callback, list, 10));
                        }
                        catch (final Exception ex) {
                            // Any exception in the extraction, including the failed-requirement
                            // checks above, is reported by posting a CastTask of kind 28 instead
                            // of a result.
                            photoLookupManager.mainHandler.post(new CastTask(photoLookupManager, callback, 28));
                        }
                    }
                    finally {
                        // The retriever is released on every path, whether the result was posted,
                        // the failure was posted or the loop stopped on cancellation.
                        mediaMetadataRetriever.release();
                    }
                    return;
                }
                // Delivers the thumbnail list built by kind 9 unless the manager was cancelled
                // after extraction finished.
                case 10: {
                    final PhotoLookupManager photoLookupManager = (PhotoLookupManager)this.first;
                    final Callback callback = (Callback)this.second;
                    final ArrayList list = (ArrayList)this.third;
                    if (!photoLookupManager.cancelled) {
                        callback.success(list);
                    }
                    return;
                }
                // A null map means the frame could not be inspected and is reported as an error.
                // Nothing is delivered at all once the manager is cancelled.
                case 11: {
                    final PhotoLookupManager photoLookupManager = (PhotoLookupManager)this.first;
                    final Map map = (Map)this.second;
                    final Callback callback = (Callback)this.third;
                    if (!photoLookupManager.cancelled) {
                        if (map != null) {
                            callback.success(map);
                        }
                        else {
                            callback.error("VIDEO_FINGERPRINT", "Unable to inspect video frame", null);
                        }
                    }
                    return;
                }
                // Wraps the message and cause into an EncodeException and reports it to the
                // callback on whichever thread runs this task.
                case 12: {
                    ((EncoderCallback)this.first).onEncodeError(new EncodeException((String)this.second, (Throwable)this.third));
                    return;
                }
                // Finishes a codec reset or stop after encoded data and input buffers have been
                // returned. It then either releases the codec or returns it to state 1, restarting
                // and pausing it to restore the earlier state.
                case 13: {
                    final EncoderImpl encoder = (EncoderImpl)this.first;
                    final ArrayList buffers = (ArrayList)this.second;
                    final Runnable runnable = (Runnable)this.third;
                    // The codec is touched only when the encoder state is not 8. In state 8 the
                    // codec calls are skipped, but the runnable and the state handling below still
                    // run.
                    if (encoder.state != 8) {
                        if (!buffers.isEmpty()) {
                            DebugLog.debug(encoder.tag, "encoded data and input buffers are returned");
                        }
                        // A surface-input encoder whose input is still held is flushed, or stopped
                        // if stopOnReset is set, and marked codecReset. This path is only taken
                        // when the StopCodecAfterSurfaceRemovalCrashMediaServerQuirk is not
                        // registered; otherwise the codec is simply stopped.
                        if (encoder.input instanceof SurfaceInput && !encoder.inputReleased
                                && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                            if (encoder.stopOnReset) {
                                DebugLog.debug(encoder.tag, "mMediaCodec.stop()");
                                encoder.mediaCodec.stop();
                            }
                            else {
                                DebugLog.debug(encoder.tag, "mMediaCodec.flush()");
                                encoder.mediaCodec.flush();
                            }
                            encoder.codecReset = true;
                        }
                        else {
                            DebugLog.debug(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        }
                    }
                    // The supplied runnable always runs before the state is read. Any change it
                    // makes to encoder.state therefore decides which path follows.
                    runnable.run();
                    final int state = encoder.state;
                    // State 7 ends in releaseCodec(). Every other state resets the codec unless
                    // the surface path already did, then moves to state 1.
                    if (state == 7) {
                        encoder.releaseCodec();
                    }
                    else {
                        if (!encoder.codecReset) {
                            encoder.resetCodec();
                        }
                        encoder.setState(1);
                        // A state of 5 or 6 before the reset restarts the encoder. State 6 is
                        // additionally paused straight after start(), so the encoder returns to
                        // where it was.
                        if (state == 5 || state == 6) {
                            encoder.start();
                            if (state == 6) {
                                encoder.pause();
                            }
                        }
                    }
                    return;
                }
                // Registers the observer with its executor and immediately sends it the registry's
                // current value, so a new observer does not wait for the next change to learn the
                // state.
                case 14: {
                    final ObserverRegistry registry = (ObserverRegistry)this.first;
                    final StateObserver observer = (StateObserver)this.second;
                    final Executor executor = (Executor)this.third;
                    registry.observers.put(observer, executor);
                    executor.execute(new TaskRunnable(observer, registry.value, 13));
                    return;
                }
                // Posts the kind 1 CallbackTask to the caller's executor unless the encoder is in
                // state 8.
                case 15: {
                    final EncoderCallbackDispatcher dispatcher = (EncoderCallbackDispatcher)this.first;
                    final Executor executor = (Executor)this.second;
                    final EncoderCallback encoderCallback = (EncoderCallback)this.third;
                    final EncoderImpl encoder = dispatcher.encoder;
                    if (encoder.state != 8) {
                        try {
                            executor.execute(new CallbackTask(encoderCallback, 1));
                        }
                        catch (final RejectedExecutionException ex) {
                            DebugLog.error(encoder.tag, "Unable to post to the supplied executor.", ex);
                        }
                    }
                    return;
                }
                // Starts loading the emoji font on the given executor. Any failure, including a
                // missing font configuration, is reported through loadCallback.
                case 16: {
                    final EmojiLoader emojiLoader = (EmojiLoader)this.first;
                    final LoadCallback loadCallback = (LoadCallback)this.second;
                    final ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
                    try {
                        final FontConfig config = FontConfigFactory.create(emojiLoader.context);
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        final FontLoader fontLoader = (FontLoader)config.loader;
                        // The executor is assigned under the loader's lock before load() is
                        // called, so the load uses the executor handed to this task.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = executor;
                        }
                        config.loader.load(new LoaderCallback(loadCallback, executor));
                    }
                    catch (final Throwable t) {
                        // On failure the executor is shut down after the callback, since no load
                        // was started that could use it.
                        loadCallback.onFailed(t);
                        executor.shutdown();
                    }
                    return;
                }
                // An error takes precedence. The list is passed to onResult only when error is
                // null, and may itself be null in the error case.
                case 17: {
                    final Throwable error = (Throwable)this.first;
                    final ResultHolder resultHolder = (ResultHolder)this.second;
                    final List list = (List)this.third;
                    if (error != null) {
                        resultHolder.listener.onError(error);
                    }
                    else {
                        resultHolder.listener.onResult(list);
                    }
                    return;
                }
                // Finds the first camera whose id equals the given id and hands the observer to
                // its live state. Nothing happens if no camera matches or its live state is null.
                case 18: {
                    final ArrayList cameras = (ArrayList)this.first;
                    final androidx.lifecycle.z_2 observer = (androidx.lifecycle.z_2)this.second;
                    final String id = (String)this.third;
                    try {
                        final int size = cameras.size();
                        CameraHandle match = null;
                        // A linear scan that stops at the first match, so with duplicate ids only
                        // the earliest camera in the list is used.
                        for (int i = 0; i < size; i++) {
                            final CameraHandle camera = (CameraHandle)cameras.get(i);
                            if (Equality.areEqual(camera.getId(), id)) {
                                match = camera;
                                break;
                            }
                        }
                        if (match != null) {
                            final androidx.lifecycle.y_2 liveState = match.getLiveState();
                            if (liveState != null) {
                                liveState.i(observer);
                            }
                        }
                    }
                    catch (final IllegalArgumentException ex) {
                        // ignored
                    }
                    return;
                }
                // Forwards a client certificate request to the other side of the bridge, but only
                // while the proxy is still tracked by the registrar's instance tracker.
                case 19: {
                    final FlutterWebViewClient proxy = (FlutterWebViewClient)this.first;
                    final WebView webView = (WebView)this.second;
                    final ClientCertRequest clientCertRequest = (ClientCertRequest)this.third;
                    final PigeonRegistrar api = proxy.api;
                    final SwitchFunction replyHandler = new SwitchFunction(14);
                    final InstanceManager registrar = api.instanceManager;
                    if (!((InstanceStore)registrar.store).containsInstance(proxy)) {
                        new PigeonException("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                    }
                    else {
                        final Messenger messenger = (Messenger)registrar.messenger;
                        final MessageCodec codec = registrar.getCodec();
                        // The message payload is the list [proxy, webView, request] in that order,
                        // and any reply goes to an ApiReply of kind 6 around the handler.
                        new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null).send(ListUtil.listOf(proxy, webView, clientCertRequest), new ApiReply(replyHandler, 6));
                    }
                    return;
                }
                // Same pattern as kind 19 for a resource loading request, with the reply routed
                // through an ApiReply of kind 7.
                case 20: {
                    final FlutterWebViewClient proxy = (FlutterWebViewClient)this.first;
                    final WebView webView = (WebView)this.second;
                    final WebResourceRequest webResourceRequest = (WebResourceRequest)this.third;
                    final PigeonRegistrar api = proxy.api;
                    final SwitchFunction replyHandler = new SwitchFunction(14);
                    final InstanceManager registrar = api.instanceManager;
                    if (!((InstanceStore)registrar.store).containsInstance(proxy)) {
                        new PigeonException("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                    }
                    else {
                        final Messenger messenger = (Messenger)registrar.messenger;
                        final MessageCodec codec = registrar.getCodec();
                        new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null).send(ListUtil.listOf(proxy, webView, webResourceRequest), new ApiReply(replyHandler, 7));
                    }
                    return;
                }
                // Invokes the named method over the bridge's channel with no result handler. If
                // the channel is null the call is dropped silently.
                case 21: {
                    final MethodBridge bridge = (MethodBridge)this.first;
                    final String method = (String)this.second;
                    final Serializable arguments = (Serializable)this.third;
                    final MessageChannel channel = bridge.channel;
                    if (channel != null) {
                        channel.invokeMethod(method, arguments, null);
                    }
                    return;
                }
                // Forwards the stream and metadata unchanged to the parser's static helper; the
                // branch adds no logic of its own.
                case 22: {
                    ExternalParser.c((ExternalParser)this.first, (InputStream)this.second, (Metadata)this.third);
                    return;
                }
                // Hands the bitmap and its frame info to the FrameConsumer held in the holder's
                // value. A value of another type fails the cast.
                case 23: {
                    final ValueHolder holder = (ValueHolder)this.first;
                    ((FrameConsumer)holder.value).accept((Bitmap)this.second, (FrameInfo)this.third);
                    return;
                }
                // Builds the item list, applies it with the two name strings to the transformer's
                // request, attaches the listener and submits the built request to the render
                // queue.
                case 24: {
                    final ExportTask exportTask = (ExportTask)this.first;
                    final ListBuilder builder = (ListBuilder)this.second;
                    final ExportListener listener = (ExportListener)this.third;
                    final ValueHolder holder = exportTask.holder;
                    final ArrayBackedList items = builder.build();
                    final android.support.v4.media.session.w_2 names = exportTask.names;
                    final String firstName = (String)names.c;
                    final String secondName = (String)names.d;
                    final TransformerTask transformerTask = (TransformerTask)holder.value;
                    final ExportRequest request = transformerTask.request;
                    // Configuration and the listener are set before request.build(), so the
                    // submitted request already carries them.
                    RequestConfigurer.apply(request, items, firstName, secondName);
                    request.listener = listener;
                    transformerTask.renderQueue.submit(request.build(), listener);
                    return;
                }
                // Maps the config through StateMapper before forwarding, so the listener receives
                // the mapped form rather than the raw CaptureConfig.
                case 25: {
                    final CameraListener cameraListener = (CameraListener)this.first;
                    cameraListener.onStats(StateMapper.map((CaptureConfig)this.second), (CaptureStats)this.third);
                    return;
                }
                // Same mapping as kind 25, but forwards a capture result instead of stats.
                case 26: {
                    final CameraListener cameraListener = (CameraListener)this.first;
                    cameraListener.onResult(StateMapper.map((CaptureConfig)this.second), (CaptureResult)this.third);
                    return;
                }
                // Applies the FPS range and completes the future with null on success.
                case 27: {
                    final StreamController controller = (StreamController)this.first;
                    final FpsRange fpsRange = (FpsRange)this.second;
                    final Map map = Collections.EMPTY_MAP;
                    final Completer completer = (Completer)this.third;
                    try {
                        controller.session.setFpsRange(fpsRange);
                        completer.set(null);
                    }
                    catch (final RuntimeException ex) {
                        completer.setException(ex);
                    }
                    return;
                }
                // Runs exactly one of the two actions, chosen by the controller's active flag at
                // the moment the task runs rather than when it was created.
                case 28: {
                    final StreamController controller = (StreamController)this.first;
                    final Runnable activeAction = (Runnable)this.second;
                    final Runnable inactiveAction = (Runnable)this.third;
                    if (controller.active) {
                        activeAction.run();
                        return;
                    }
                    inactiveAction.run();
                    return;
                }
                // Every kind outside 0 to 28 lands here, so its arguments must be a
                // CaptureSession, a StreamState and a Map.Entry.
                default: {
                    ((CaptureSession)this.first).applyEntry((StreamState)this.second, (Map.Entry)this.third);
                    return;
                }
            }
        }
        catch (final Throwable t) {
            // Any throwable from a branch, checked or not, leaves run() as the same object without
            // wrapping. sneakyThrow never returns, and the throw keyword only satisfies Java's
            // rule that the method must not fall through.
            throw DispatchTask.<RuntimeException>sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (such as the one MediaMetadataRetriever.release() may throw) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails. The original
        // throwable is thrown as is.
        throw (T)thrown;
    }
}
