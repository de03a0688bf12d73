/*
 * Packs many small deferred jobs into one Runnable. The taskType fixed at construction selects a
 * branch in run, and that branch casts target to the type it expects, so a mismatched pair fails
 * with ClassCastException when run. Most branches do their work once and return. Branch 27
 * resubmits a new DispatchTask for its runner while queued work remains, and branch 25 reposts the
 * manager's release task after a delay while the manager is open.
 */
package app.camera;

import app.cast.MessageSender;
import app.cast.PlaybackFailure;
import app.cast.PlayerCore;
import app.cast.PlayerFacade;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.camera2.CaptureCallbackBridge;
import app.camera2.CapturedImage;
import app.camera2.EmojiMetadataRepo;
import app.camera2.ImageDispatcher;
import app.camera2.ProcessorNode;

import com.jaltetro.english.LockScreenStudyActivity;
import com.ryanheise.audioservice.AudioService;

import app.subtitle.MediaCastServer;
import app.subtitle.LockScreenTouchListener;
import app.subtitle.PhotoLookupManager;
import app.subtitle.ImportReply;

import actions.QueuedAction;
import app.media.PlaybackEventLogger;
import audio.MicrophoneSource;
import audio.SharedStateHolder;
import audio.SourceCallback;
import bridge.FinalizationListener;
import zb.l_2;
import collections.EmptyArguments;
import nc.k_2;
import coroutines.CoroutineBuilders;
import emoji.FontMetadataLoader;
import engine.DeferredAction;
import errors.Rethrow;
import executors.SerialRunner;
import fonts.FontInfo;
import host.ActionHost;
import imagecapture.CaptureCallback;
import imagecapture.PendingCapture;
import intrinsics.TypeChecks;
import logging.CameraLog;
import messaging.MessageChannel;
import pigeon.PigeonApi;
import pigeon.TrackedReference;
import player.TrackSession;
import queue.InternalQueue;
import recording.RecordingTask;
import refs.ValueHolder;
import runnables.StateTask;
import system.AudioManagers;
import typeface.TypefaceFactory;

import webview.EntryMap;
import webview.ReferenceManager;
import webview.RemovalReply;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.tika.parser.external.ExternalParser;

import app.media3.FrameSink;
import app.media3.PendingStep;

import app.util2.EmojiLoadCallback;
import app.util2.MetadataListReader;
import app.util2.ThreadChecks;

import app.store.FontFiles;
import app.store.TraceLabels;

import connectivity.LooperHandler;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;

    public DispatchTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Overload resolution prefers this constructor over (Object, int) for a PlayerFacade argument,
     * so new DispatchTask(facade, 5) still gets taskType 2; the int is ignored.
     */
    public DispatchTask(PlayerFacade target, int id) {
        this.taskType = 2;
        this.target = target;
    }

    /**
     * The player argument is not kept; only the message is stored, so branch 3 sees just the
     * MessageSender.
     */
    public DispatchTask(PlayerFacade player, MessageSender message) {
        this.taskType = 3;
        this.target = message;
    }

    /**
     * An InternalQueue paired with any boolean always gets taskType 9; the boolean is not stored.
     */
    public DispatchTask(InternalQueue target, boolean id) {
        this.taskType = 9;
        this.target = target;
    }

    /**
     * Runs on a background thread when taskType is 21. It fetches font info, builds a typeface and
     * a memory-mapped metadata buffer, and reports the result through the loader's callback.
     * Failures at any step, including a non-zero result code, go to onFailed instead. cleanUp runs
     * on both the success path and the failure path.
     */
    private void loadEmojiFont() {
        FontMetadataLoader b = (FontMetadataLoader) target;

        synchronized (b.lock) {
            // With no callback registered there is no one to tell, so the costly fetch is skipped.
            if (b.loaderCallback == null) {
                return;
            }
        }

        try {
            FontInfo font = b.retrieveFontInfo();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (b.lock) {
                }
            }
            // Any non-zero code, 2 included, becomes an exception that the outer catch reports
            // through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            EmojiMetadataRepo metadata;
            try {
                // Every beginSection is paired with an endSection in a finally block, so the
                // nested trace sections stay balanced even when typeface creation or metadata
                // reading throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = b.context;
                FontInfo[] fonts = new FontInfo[]{font};
                Trace.beginSection(TraceLabels.truncate("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer byteBuffer = FontFiles.mmap(b.context, font.uri);
                // Both the typeface and the mapped buffer are needed to build the metadata repo; a
                // missing one is reported as a failure, not as a partial load.
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    metadata = new EmojiMetadataRepo(typeface, MetadataListReader.read(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The callback is read again under the lock and null-checked, because the field can be
            // null at this point; a cleared callback means the result is dropped silently.
            synchronized (b.lock) {
                EmojiLoadCallback emojiThreadCompat = b.loaderCallback;
                if (emojiThreadCompat != null) {
                    emojiThreadCompat.onLoaded(metadata);
                }
            }

            b.cleanUp();
        } catch (Throwable t) {
            synchronized (b.lock) {
                EmojiLoadCallback emojiThreadCompat = b.loaderCallback;
                if (emojiThreadCompat != null) {
                    emojiThreadCompat.onFailed(t);
                }
            }
            b.cleanUp();
        }
    }

    @Override
    public void run() {
        // Any taskType without a case, including negative values or values above 28, falls to
        // default and is treated as a PendingStep.
        switch (taskType) {
            case 0: {
                BlockingHost host = (BlockingHost) target;
                CoroutineBuilders.runBlocking(new BlockingCall(host, null, 0));
                break;
            }
            case 1: {
                PlayerCore player = (PlayerCore) target;
                SharedStateHolder sessionState = player.audioSessionState;
                Context context = player.context;
                int sessionId = 0;
                // If generateAudioSessionId returns -1, sessionId stays 0. For example, a stored
                // value of 0 with a failed generation leads to no update and no renderer messages.
                int generatedId = AudioManagers.get(context).generateAudioSessionId();
                if (generatedId != -1) {
                    sessionId = generatedId;
                }
                // The state changes only when the id differs from the stored one. The pending
                // value is set first, then the update task is posted only if the background looper
                // thread is still alive.
                if (((Integer) sessionState.get()).intValue() != sessionId) {
                    Integer value = (Integer) (sessionState.pendingValue = sessionId);
                    StateTask update = new StateTask(sessionState, value, 29);
                    LooperHandler handler = (LooperHandler) sessionState.backgroundHandler;
                    if (handler.handler.getLooper().getThread().isAlive()) {
                        handler.post(update);
                    }
                    // Both renderer messages carry the same new session id and are sent whether or
                    // not the state task was posted.
                    player.sendRendererMessage(1, sessionId, 10);
                    player.sendRendererMessage(2, sessionId, 10);
                }
                break;
            }
            case 2: {
                PlayerFacade p = (PlayerFacade) target;
                PlaybackEventLogger analytics = p.analytics;
                analytics.notifyListeners(
                        analytics.getCurrentEventTime(),
                        1034,
                        new ListenerEvent(14));
                break;
            }
            case 3: {
                MessageSender m = (MessageSender) target;
                try {
                    synchronized (m) {
                    }
                    try {
                        m.target.onMessage(m.messageCount, m.payload);
                    } finally {
                        // notifyWaiters runs in a finally block, so the message is marked
                        // processed even when the handler throws.
                        m.notifyWaiters(true);
                    }
                } catch (PlaybackFailure e) {
                    // A PlaybackFailure is logged under the player's tag and then rethrown through
                    // Rethrow.propagate, so it still reaches the caller.
                    v2.a_2.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    Rethrow.propagate(e);
                }
                break;
            }
            case 4: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = owner.f;
                // ON_STOP is dispatched only when a is zero and c is true; c can be set by the
                // pause step just above during the same run.
                if (owner.b == 0) {
                    owner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                break;
            }
            case 5: {
                PlaybackEventLogger dispatcher = (PlaybackEventLogger) target;
                dispatcher.notifyListeners(dispatcher.getCurrentEventTime(), 1028, new ListenerEvent(19));
                // The event is sent before the listeners are released, so they still receive it.
                dispatcher.listeners.release();
                break;
            }
            case 6: {
                ImageDispatcher q = (ImageDispatcher) target;
                synchronized (q.lock) {
                    // pendingTask is cleared under the same lock that guards pendingImage. The
                    // image is taken and its field cleared before dispatchImage, so each pending
                    // image is dispatched at most once.
                    q.pendingTask = null;
                    CapturedImage image = q.pendingImage;
                    if (image != null) {
                        q.pendingImage = null;
                        q.dispatchImage(image);
                    }
                }
                break;
            }
            case 7:
                ((ProcessorNode) target).onScheduled();
                break;
            case 8: {
                MicrophoneSource source = (MicrophoneSource) target;
                int state = c0.w_2.c(source.state);
                // Ordinal 1 triggers setState(1) and stops sending audio, ordinal 2 only logs a
                // warning, and any other ordinal does nothing.
                if (state != 1) {
                    if (state == 2) {
                        CameraLog.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    }
                } else {
                    source.setState(1);
                    source.stopSendingAudio();
                }
                break;
            }
            // Apart from the getClass call, which throws NullPointerException for a null target,
            // this branch has no effect.
            case 9:
                ((InternalQueue) target).getClass();
                break;
            case 10: {
                MicrophoneSource source = ((SourceCallback) target).source;
                source.pendingNotify = true;
                // pendingNotify is always set, but the state is announced right away only when the
                // state equals 2.
                if (source.state == 2) {
                    source.notifyState();
                }
                break;
            }
            case 11: {
                LockScreenStudyActivity activity = (LockScreenStudyActivity) target;
                // The check on lockView lets the overlay be added only once, and never to an
                // activity that is already finishing.
                if (!activity.isFinishing() && activity.lockView == null) {
                    // Covers the whole window with a black view and dims the screen.
                    View view = new View(activity);
                    view.setBackgroundColor(-16777216);
                    view.setOnTouchListener(new LockScreenTouchListener(activity));
                    View decorView = activity.getWindow().getDecorView();
                    ((ViewGroup) decorView).addView(view, -1, -1);
                    activity.lockView = view;
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    // A screenBrightness of 0.0 is the lowest value of the window's 0 to 1
                    // brightness override, so the screen dims while the black view covers it.
                    attributes.screenBrightness = 0.0F;
                    window.setAttributes(attributes);
                }
                break;
            }
            case 12:
                // target is used as a String here and is passed as-is to sendSoapAction, with an
                // empty argument set.
                MediaCastServer.sendSoapAction((String) target, "Stop", EmptyArguments.INSTANCE);
                break;
            case 13:
                MediaCastServer.INSTANCE.checkSleepAtEnd((ContextWrapper) target);
                break;
            case 14: {
                PhotoLookupManager manager = (PhotoLookupManager) target;
                // A reply still waiting (no result answered it) gets the OCR_IMAGE error, and
                // currentRequest is cleared so that reply is never answered twice.
                {
                    ImportReply reply = manager.currentRequest;
                    if (reply != null) {
                        reply.error("OCR_IMAGE", "Image could not be recognized", null);
                    }
                    manager.currentRequest = null;
                }
                break;
            }
            case 15:
                ((DeferredAction) target).callback.invoke();
                break;
            case 16:
                ((ReferenceManager) target).shutdown();
                break;
            case 17:
                ((TrackSession) target).update();
                break;
            case 18:
                ((RecordingTask) target).execute();
                break;
            case 19: {
                AudioService service = (AudioService) target;
                if (service.y) {
                    ((NotificationManager) service.getSystemService("notification")).notify(1124, service.f());
                }
                break;
            }
            case 20: {
                // The holder can hold null, in which case the branch does nothing.
                PendingCapture request = (PendingCapture) ((ValueHolder) ((CaptureCallbackBridge) target).holder).value;
                if (request != null) {
                    CameraLog.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
                    CaptureCallback callback = request.callback;
                    // checkMainThread guards the flag change below, so this branch has to run on
                    // the main thread.
                    ThreadChecks.checkMainThread();
                    // captureStarted is set only once, and never for a callback that is already
                    // aborted.
                    if (!callback.aborted && !callback.captureStarted) {
                        callback.captureStarted = true;
                    }
                }
                break;
            }
            case 21:
                loadEmojiFont();
                break;
            case 22: {
                ActionHost host = (ActionHost) target;
                ArrayList pending = host.pendingActions;
                // Queued actions run head first until the list is empty or a blocker appears. An
                // action that sets blocker stops the loop after it is removed.
                while (!pending.isEmpty() && host.blocker == null) {
                    ((QueuedAction) pending.get(0)).runnable.run();
                    // Removal follows the run, so an action that throws stays at the head of the
                    // list.
                    pending.remove(0);
                }
                break;
            }
            case 23:
                ((io.flutter.plugin.platform.r_2) target).d(false);
                break;
            case 24:
                ((DeferredAction) target).callback.invoke();
                break;
            case 25: {
                ReferenceManager manager = (ReferenceManager) target;
                if (!manager.closed) {
                    // Drops every collected instance and tells the Dart side to release it.
                    while (true) {
                        TrackedReference reference = (TrackedReference) manager.referenceQueue.poll();
                        if (reference == null) {
                            break;
                        }
                        HashMap idsByReference = manager.referenceIds;
                        TypeChecks.asMutableMap(idsByReference);
                        // References with no recorded id are skipped. A known id is removed from
                        // the id map and from both instance maps before the release message is
                        // sent.
                        Long id = (Long) idsByReference.remove(reference);
                        if (id != null) {
                            manager.weakInstances.remove(id);
                            manager.strongInstances.remove(id);
                            FinalizationListener listener = (FinalizationListener) manager.finalizationListener;
                            long identifier = id;
                            PigeonApi api = (PigeonApi) listener.api;
                            RemovalReply reply = new RemovalReply(identifier, 1);
                            // The message carries the id in a one-element list, and the reply is
                            // handled by EntryMap with the RemovalReply for that identifier.
                            new MessageChannel(api.messenger,
                                    "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                    (l_2) PigeonApi.codec.getValue(), null).send(k_2.c(id), new EntryMap(reply, 26));
                        }
                    }
                    // After the queue is drained, the release task is posted again after
                    // cleanupDelay, so polling repeats for as long as the manager stays open.
                    manager.handler.postDelayed((DispatchTask) manager.releaseTask, manager.cleanupDelay);
                }
                break;
            }
            case 26:
                ExternalParser.a((InputStream) target);
                break;
            case 27: {
                SerialRunner runner = (SerialRunner) target;
                Executor executor = runner.executor;
                ConcurrentLinkedQueue tasks = runner.tasks;
                AtomicBoolean running = runner.running;
                // The compareAndSet lets only one drain run at a time. A caller that loses returns
                // at once, and its task stays in the queue for the active drain.
                if (running.compareAndSet(false, true)) {
                    try {
                        Runnable next = (Runnable) tasks.poll();
                        if (next != null) {
                            next.run();
                        }
                    } finally {
                        // The flag is released and the queue rechecked in a finally block, so a
                        // throwing task cannot stall the remaining ones. Each pass runs at most
                        // one task and then resubmits a fresh DispatchTask with type 27.
                        running.set(false);
                        if (!tasks.isEmpty()) {
                            executor.execute(new DispatchTask(runner, 27));
                        }
                    }
                }
                break;
            }
            // The frame sink receives a new 1x1 opaque black ARGB_8888 bitmap.
            case 28:
                ((FrameSink) target).setBitmap(Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.ARGB_8888));
                break;
            default:
                ((PendingStep) target).execute();
        }
    }
}
