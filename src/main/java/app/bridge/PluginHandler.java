/*
 * Routes platform-channel method calls and asynchronous callbacks for many features through one
 * class. The kind field picks the behaviour, and this_ holds the object that behaviour works on. n
 * dispatches method calls by kind to these features: pronunciation scoring from a WAV file, audio
 * clip decoding, local network discovery, the lock screen and text selection screens, membership
 * login and payment, the background cast server, image and video text recognition, the rear
 * flashlight, WebView fold previews and subtitle burning. a, l and i also switch on kind, while d,
 * e, f and g each cast this_ to one fixed type. An instance must be built with a this_ whose type
 * matches what its kind's branch casts to, or a ClassCastException follows on first use.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.subtitle.ActiveRecognition;
import app.subtitle.AlipayPayTask;
import app.subtitle.ApplyFrameTask;
import app.subtitle.AudioDecodeTask;
import app.subtitle.AudioPcmExtractor;
import app.subtitle.BackgroundSettings;
import app.subtitle.DlnaCastManager;
import app.subtitle.FoldPreviewManager;
import app.subtitle.FoldPreviewState;
import app.subtitle.FrameHashTask;
import app.subtitle.FrameTextExtractor;
import app.subtitle.ImportReply;
import app.subtitle.MediaCastServer;
import app.subtitle.MembershipManager;
import app.subtitle.MultiFeatureDelegate;
import app.subtitle.OcrTask;
import app.subtitle.OfflineLicenseVerifier;
import app.subtitle.OverlayTask;
import app.subtitle.PcmData;
import app.subtitle.PhotoLookupManager;
import app.subtitle.PreviewCallback;
import app.subtitle.PronunciationListener;
import app.subtitle.PronunciationScorer;
import app.subtitle.ScriptResultCallback;
import app.subtitle.SsdpTask;
import app.subtitle.SubtitleExporter;
import app.subtitle.SwipeTransitionView;
import app.subtitle.TaskRunnable;

import app.camera2.r1;

import com.jaltetro.english.LockScreenStudyActivity;
import com.jaltetro.english.MainActivity;
import com.jaltetro.english.ProcessTextActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ec.z0_2;

import i0.k1_2;
import i0.l1_2;

import id.m1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jc.s0_2;

import app.util2.w9_2;
import app.util2.x5_2;
import app.util2.y9_2;

import app.store.pc;

/**
 * Implements several callback interfaces at once. Which interface method does meaningful work for
 * a given instance depends only on the kind chosen at construction.
 */
public final class PluginHandler implements m1.j_2, v2.j_2, w2.w_2, k1_2, zb.m_2, w8.a_2, zb.c_2, zb.b_2 {
    // Selects which wrapped callback this instance performs
    public final int kind;
    /**
     * Target of every handler, cast to a kind-specific type such as a scorer, manager, activity,
     * bitmap, callback or camera object. It is final, so one instance always serves the same
     * target.
     */
    public final Object this_;

    /**
     * Stores both values as given, with no check that target suits kind. A mismatch only shows up
     * as a ClassCastException when the matching handler first runs.
     */
    public PluginHandler(Object target, int kind) {
        this.kind = kind;
        this.this_ = target;
    }

    /**
     * Fixes kind to 3 and keeps the listener as the target. Kind 3 falls into the default branch
     * of a, which assigns this listener to the o field of the incoming b3.k_2 value.
     */
    public PluginHandler(b3.a_2 owner, s2.l0_2 listener) {
        this.kind = 3;
        this.this_ = listener;
    }

    /**
     * Serves kind 16 by checking a WAV path and copying its samples into a temporary raw PCM file.
     * That file is fed to a speech recognizer as its audio source, and the reply is left inside
     * the ActiveRecognition stored on the scorer. Most rejected inputs answer success(null) rather
     * than an error, so callers receive null as a 'no score' outcome. Only one recognition may run
     * per scorer, and a successful start does not answer the reply here.
     */
    private final void handleRecognizeWav(yb.b_2 call, ImportReply result) {
        // The outer try exists so checked exceptions, such as the IOException createTempFile can
        // throw, leave through sneakyThrow without a throws clause.
        try {
            PronunciationScorer scorer = (PronunciationScorer) this.this_;
            // Only the recognizeWav method is served; any other name on this channel gets
            // notImplemented.
            if (!((String) call.b).equals("recognizeWav")) {
                result.notImplemented();
                return;
            }
            // A non-null activeRecognition means an earlier call's reply is still pending. A
            // second request gets a busy error instead of replacing it and leaving the first
            // caller unanswered.
            if ((ActiveRecognition) scorer.activeRecognition != null) {
                result.error("RECOGNITION_BUSY", "已有跟读录音正在评分", null);
                return;
            }
            String path = (String) call.h("path");
            String languageTag = (String) call.h("languageTag");
            // An omitted language tag falls back to en-US, which is then passed as the
            // recognizer's language extra.
            if (languageTag == null) {
                languageTag = "en-US";
            }
            String expectedText = (String) call.h("expectedText");
            // A null path, or one that gd.j_2.l rejects, answers null without touching the file
            // system.
            if (path == null || gd.j_2.l(path)) {
                result.success(null);
                return;
            }
            Context context = (MainActivity) scorer.activity;
            // A disposed scorer or a platform below API level 33 also answers null, so everything
            // after this point runs only on level 33 and later.
            if (scorer.disposed || Build.VERSION.SDK_INT < 33) {
                result.success(null);
                return;
            }
            boolean onDeviceAvailable = SpeechRecognizer.isOnDeviceRecognitionAvailable(context);
            Object audioResult;
            // Canonicalising resolves symbolic links and dot segments, so the directory check
            // below compares real locations. A failure is stored as an mc.e_2 instance, which the
            // instanceof test on the next line turns into null.
            try {
                audioResult = new File(path).getCanonicalFile();
            } catch (Throwable e) {
                audioResult = new mc.e_2(e);
            }
            File audioFile = (File) (audioResult instanceof mc.e_2 ? null : audioResult);
            Object dataDirResult;
            try {
                dataDirResult = new File(context.getApplicationInfo().dataDir).getCanonicalFile();
            } catch (Throwable e) {
                dataDirResult = new mc.e_2(e);
            }
            File dataDir = (File) (dataDirResult instanceof mc.e_2 ? null : dataDirResult);
            // Any failure to resolve either path, or a path that names a directory or nothing at
            // all, ends with success(null).
            if (audioFile == null || dataDir == null || !audioFile.isFile()) {
                result.success(null);
                return;
            }
            // Worked bounds: a 44 byte file fails the lower test, a 20971520 byte file passes, and
            // one byte more fails. The separator appended to the data directory path stops a
            // sibling directory whose name only starts with the same characters from counting as
            // inside it.
            long length = audioFile.length();
            // Accept files larger than a bare WAV header, at most 20 MiB, inside the app's data directory
            if (45L > length || length >= 20971521L
                    || !audioFile.getPath().startsWith(dataDir.getPath() + File.separator)) {
                result.success(null);
                return;
            }
            Object pcmResult;
            try {
                // Any exception while parsing the WAV, such as an unsupported header, ends with
                // success(null) through the same mc.e_2 check.
                pcmResult = PronunciationScorer.readWavPcm(audioFile);
            } catch (Throwable e) {
                pcmResult = new mc.e_2(e);
            }
            PcmData pcmData = (PcmData) (pcmResult instanceof mc.e_2 ? null : pcmResult);
            if (pcmData == null) {
                result.success(null);
                return;
            }
            // The temporary PCM file is created in the cache directory and handed to the
            // ActiveRecognition below. It is deleted here only when setup throws.
            File pcmFile = File.createTempFile("wordnest-pronunciation-", ".pcm", context.getCacheDir());
            ParcelFileDescriptor descriptor = null;
            SpeechRecognizer recognizer = null;
            ActiveRecognition recognition = null;
            TaskRunnable timeout = null;
            try {
                FileOutputStream stream = new FileOutputStream(pcmFile);
                try {
                    // If writing fails, pc.a is called with the stream and the error before the
                    // error is rethrown. The rethrow lands in the catch below, which deletes the
                    // file.
                    stream.write(pcmData.bytes);
                } catch (Throwable writeError) {
                    pc.a(stream, writeError);
                    throw writeError;
                }
                // The stream is closed before the file is reopened as a descriptor, so every byte
                // written is on disk when the recognizer starts reading.
                stream.close();
                // The descriptor stays open after this method returns; it is passed to
                // ActiveRecognition together with the recognizer and the file.
                descriptor = ParcelFileDescriptor.open(pcmFile, ParcelFileDescriptor.MODE_READ_ONLY);
                // Uses the on-device recognizer when the platform reports one available; the same
                // flag is recorded in the ActiveRecognition.
                recognizer = onDeviceAvailable ? SpeechRecognizer.createOnDeviceSpeechRecognizer(context) : SpeechRecognizer.createSpeechRecognizer(context);
                // These extras make the recognizer read audio from the descriptor instead of the
                // microphone. Channel count and sample rate come from the parsed WAV header, up to
                // three results are asked for, and partial results are turned off.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", languageTag);
                intent.putExtra("android.speech.extra.PREFER_OFFLINE", true);
                intent.putExtra("android.speech.extra.MAX_RESULTS", 3);
                intent.putExtra("android.speech.extra.PARTIAL_RESULTS", false);
                intent.putExtra("android.speech.extra.AUDIO_SOURCE", descriptor);
                intent.putExtra("android.speech.extra.AUDIO_SOURCE_CHANNEL_COUNT", pcmData.channels);
                intent.putExtra("android.speech.extra.AUDIO_SOURCE_ENCODING", 2);
                intent.putExtra("android.speech.extra.AUDIO_SOURCE_SAMPLING_RATE", pcmData.sampleRate);
                intent.putExtra("android.speech.extra.SEGMENTED_SESSION", "android.speech.extra.AUDIO_SOURCE");
                // Non-empty expected text, passed through gd.j_2.t with 500, becomes the only
                // biasing string, nudging recognition toward the sentence being practised.
                if (expectedText != null && !gd.j_2.l(expectedText)) {
                    intent.putStringArrayListExtra("android.speech.extra.BIASING_STRINGS", nc.k_2.a(new String[]{gd.j_2.t(500, expectedText)}));
                }
                // Storing the recognition on the scorer before startListening makes the busy check
                // above refuse overlapping calls from this point on.
                recognition = new ActiveRecognition(result, recognizer, descriptor, pcmFile, onDeviceAvailable);
                scorer.activeRecognition = recognition;
                scorer.expectedText = expectedText;
                recognizer.setRecognitionListener(new PronunciationListener(scorer, recognition));
                // The timeout runnable is both stored on the recognition and posted to the
                // scorer's handler, firing after 15000 ms if nothing has removed it first.
                timeout = new TaskRunnable(scorer, recognition, 0);
                recognition.timeout = timeout;
                ((Handler) scorer.handler).postDelayed(timeout, 15000L);
                recognizer.startListening(intent);
            } catch (Exception e) {
                if (timeout != null) {
                    ((Handler) scorer.handler).removeCallbacks(timeout);
                }
                if (recognition != null && scorer.activeRecognition == recognition) {
                    scorer.activeRecognition = null;
                }
                if (recognizer != null) {
                    recognizer.destroy();
                }
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (Exception closeError) {
                    }
                }
                pcmFile.delete();
                result.success(null);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged; the returned value is only there so the
            // throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serves kind 17, a token-based protocol for a fold preview over a WebView. begin or hold
     * starts an overlay, update moves its progress, reveal waits for the next drawn frame, finish
     * commits or restores, and cancel drops it. Each call compares its token with the manager's
     * activeId or activeState, so calls left over from an earlier gesture answer false or do
     * nothing. Arguments that are not a Map are treated as an empty map.
     */
    private final void handleReaderCall(yb.b_2 call, ImportReply result) {
        FoldPreviewManager foldPreviewManager = (FoldPreviewManager) this.this_;
        String method = (String) call.b;
        Object arguments = call.c;
        Map args = arguments instanceof Map ? (Map) arguments : null;
        Map emptyMap = nc.s_2.a;
        if (args == null) {
            args = emptyMap;
        }
        // A missing or non-numeric token becomes -1. A begin without a token therefore stores -1,
        // and later calls without a token match it.
        Object tokenValue = args.get("token");
        Number tokenNumber = tokenValue instanceof Number ? (Number) tokenValue : null;
        long token = tokenNumber != null ? tokenNumber.longValue() : -1L;
        switch (method) {
            case "begin":
            case "hold": {
                // begin and hold share all setup and differ only in this flag, which is passed to
                // OverlayTask.
                boolean begin = method.equals("begin");
                Object viewValue = args.get("view");
                Number viewNumber = viewValue instanceof Number ? (Number) viewValue : null;
                Long viewId = viewNumber != null ? Long.valueOf(viewNumber.longValue()) : null;
                WebView webView = null;
                // The numeric view id is resolved through the s0_2 entry of bridgeSource's
                // registry and then its instance manager. Any missing link, or an instance that is
                // not a WebView, leaves webView null and the call answers false.
                if (viewId != null) {
                    s0_2 webViewApi = (s0_2) (vb.b_2) ((HashMap) foldPreviewManager.bridgeSource.c.c).get(s0_2.class);
                    if (webViewApi != null) {
                        instances.InstanceStore instanceManager = (instances.InstanceStore) webViewApi.b.store;
                        if (instanceManager != null) {
                            Object instance = instanceManager.f(viewId.longValue());
                            if (instance instanceof WebView) {
                                webView = (WebView) instance;
                            }
                        }
                    }
                }
                // Only one preview may exist at a time: a running manager, an existing state or a
                // claimed activeId all refuse the call. The WebView must also have a positive
                // width and height and a FrameLayout as its direct parent.
                if (foldPreviewManager.running || foldPreviewManager.activeState != null || foldPreviewManager.activeId != null || webView == null || webView.getWidth() <= 0 || webView.getHeight() <= 0
                        || !(webView.getParent() instanceof FrameLayout)) {
                    result.success(Boolean.FALSE);
                    return;
                }
                Object paperValue = args.get("paper");
                Map paper = paperValue instanceof Map ? (Map) paperValue : null;
                // Paper settings are optional; without a paper map every value below takes its
                // default.
                if (paper == null) {
                    paper = emptyMap;
                }
                Object colorValue = paper.get("color");
                Number colorNumber = colorValue instanceof Number ? (Number) colorValue : null;
                // An absent color defaults to -1 and an absent tint to 0.
                int color = colorNumber != null ? colorNumber.intValue() : -1;
                Object tintValue = paper.get("tint");
                Number tintNumber = tintValue instanceof Number ? (Number) tintValue : null;
                int tint = tintNumber != null ? tintNumber.intValue() : 0;
                Object assetValue = paper.get("asset");
                String asset = assetValue instanceof String ? (String) assetValue : null;
                Object rectValue = paper.get("rect");
                List rectList = rectValue instanceof List ? (List) rectValue : null;
                List rect;
                // Each rect element is converted to a double; a non-numeric element throws
                // ClassCastException out of this handler with no reply. Without rect the four
                // values 0, 0, 1, 1 are used.
                if (rectList != null) {
                    ArrayList arrayList = new ArrayList<>(nc.l_2.h(rectList, 10));
                    rect = arrayList;
                    for (Object item : rectList) {
                        arrayList.add(Double.valueOf(((Number) item).doubleValue()));
                    }
                } else {
                    rect = nc.k_2.d(new Double[]{0.0, 0.0, 1.0, 1.0});
                }
                // activeId is claimed before the background task starts, so a second begin
                // arriving meanwhile is refused by the check above. OverlayTask receives the reply
                // and answers it.
                foldPreviewManager.activeId = Long.valueOf(token);
                foldPreviewManager.executor.execute(new OverlayTask(asset, foldPreviewManager, webView, token, result, color, tint, rect, args, begin));
                return;
            }
            case "finish": {
                FoldPreviewState foldPreviewState = foldPreviewManager.activeState;
                // finish accepts only the active state with the same token that is not already
                // finishing, so a repeated finish for one token answers false.
                if (foldPreviewState == null || foldPreviewState.id != token || foldPreviewState.busy) {
                    foldPreviewState = null;
                }
                if (foldPreviewState == null) {
                    result.success(Boolean.FALSE);
                    return;
                }
                // Only an argument that ad.h_2.a matches against Boolean.TRUE commits; anything
                // else, including a missing value, restores.
                boolean commit = ad.h_2.a(args.get("commit"), Boolean.TRUE);
                // Marking the state as finishing before any asynchronous step makes update and any
                // later finish ignore it from here on.
                foldPreviewState.busy = true;
                // Only committed reader pages ask the page script first; ScriptResultCallback
                // answers the reply with the script's result. The script yields true when the page
                // does not define the lock function.
                if (foldPreviewState.committed && commit) {
                    // Query the page's reader navigation lock before committing
                    foldPreviewState.view.evaluateJavascript("window.__jaltetroReaderNavigationLocked?.() ?? true",
                            new ScriptResultCallback(foldPreviewManager, foldPreviewState, result, 1));
                    return;
                }
                // All other combinations commit or restore straight away with the commit flag, and
                // commitFoldPreview answers the reply.
                FoldPreviewManager.commitFoldPreview(foldPreviewManager, foldPreviewState, result, commit);
                return;
            }
            case "reveal": {
                FoldPreviewState foldPreviewState = foldPreviewManager.activeState;
                // Unlike finish, reveal still accepts a state that is already finishing, as long
                // as the token matches.
                if (foldPreviewState == null || foldPreviewState.id != token) {
                    foldPreviewState = null;
                }
                if (foldPreviewState == null) {
                    result.success(Boolean.FALSE);
                    return;
                }
                ApplyFrameTask applyFrameTask = new ApplyFrameTask(foldPreviewManager, foldPreviewState, result, 0);
                // postVisualStateCallback defers ApplyFrameTask until the WebView has drawn the
                // content current at this call. 0 is passed as the request id.
                foldPreviewState.view.postVisualStateCallback(0L, new PreviewCallback(foldPreviewState, applyFrameTask));
                return;
            }
            case "update": {
                FoldPreviewState foldPreviewState = foldPreviewManager.activeState;
                // update answers true even when no state or token matches, so progress for a stale
                // token is dropped without an error.
                if (foldPreviewState != null) {
                    if (foldPreviewState.id != token || foldPreviewState.busy) {
                        foldPreviewState = null;
                    }
                    if (foldPreviewState != null) {
                        SwipeTransitionView swipeTransitionView = foldPreviewState.previewLayer;
                        Object progressValue = args.get("progress");
                        Number progressNumber = progressValue instanceof Number ? (Number) progressValue : null;
                        // Missing progress counts as 0, and the value goes through x5_2.a with the
                        // bounds 0 and 0.98 before the view is redrawn.
                        swipeTransitionView.progress = x5_2.a(progressNumber != null ? progressNumber.floatValue() : 0.0f, 0.0f, 0.98f);
                        swipeTransitionView.invalidate();
                    }
                }
                result.success(Boolean.TRUE);
                return;
            }
            case "cancel": {
                // cancel releases a claimed begin for this token even before its OverlayTask has
                // built a state. It then restores any active state with the same token, and it
                // always answers true.
                Long activeId = foldPreviewManager.activeId;
                if (activeId != null && activeId.longValue() == token) {
                    foldPreviewManager.activeId = null;
                }
                FoldPreviewState foldPreviewState = foldPreviewManager.activeState;
                if (foldPreviewState != null) {
                    if (!(foldPreviewState.id == token)) {
                        foldPreviewState = null;
                    }
                    if (foldPreviewState != null) {
                        foldPreviewManager.restoreFoldPreview(foldPreviewState);
                    }
                }
                result.success(Boolean.TRUE);
                return;
            }
            default:
                // Method names outside the five handled above get notImplemented.
                result.notImplemented();
                return;
        }
    }

    /**
     * Kind 1 passes this_ to the o method of the incoming s2.o0_2. Every other kind, including 3
     * from the second constructor, stores this_ in the o field of the incoming b3.k_2.
     */
    @Override
    public void a(Object value) {
        switch (this.kind) {
            case 1: {
                s2.f0_2 target = (s2.f0_2) this.this_;
                ((s2.o0_2) value).o(target);
                return;
            }
            default: {
                s2.l0_2 target = (s2.l0_2) this.this_;
                ((b3.k_2) value).o = target;
                return;
            }
        }
    }

    @Override
    public void d(w8.g resource) {
        // Recycles the bitmap held as the target when this resource callback fires. After this the
        // bitmap's pixels are gone and it must not be drawn.
        Bitmap bitmap = (Bitmap) this.this_;
        bitmap.recycle();
    }

    /**
     * Reads a Long identifier from the first element of the message list and passes it to
     * api.a.c.a along with a new ec.b_2 for the api. It always replies once. Success sends
     * nc.k_2.c(null). An ec.n_2 sends its code, message and details. Any other throwable sends its
     * simple class name, toString and a line combining cause and stack trace.
     */
    @Override
    public void e(Object message, yb.b_2 reply) {
        camerax.CameraApi api = (camerax.CameraApi) this.this_;
        Object first = ((List) message).get(0);
        // A first element that is not a Long, or is null, throws during the cast or unboxing
        // before the try block, so no reply is sent.
        long identifier = (Long) first;
        List wrapped;
        try {
            api.registrar.instanceManager.a(identifier, new ec.b_2(api));
            wrapped = nc.k_2.c(null);
        } catch (Throwable e) {
            if (e instanceof ec.n_2) {
                Object[] values = new Object[3];
                ec.n_2 error = (ec.n_2) e;
                String errorMessage = error.b;
                Object details = error.c;
                values[0] = error.a;
                values[1] = errorMessage;
                values[2] = details;
                wrapped = nc.k_2.d(values);
            } else {
                wrapped = nc.k_2.d(new String[]{e.getClass().getSimpleName(), e.toString(),
                        "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
            }
        }
        reply.i(wrapped);
    }

    @Override
    public void f(long identifier, v2.s_2 sink) {
        j3.b_2.c(identifier, sink, ((b4.o_2) this.this_).I);
    }

    @Override
    public void g(l1_2 request) {
        r1 session = (r1) this.this_;
        // The counter c is increased under the session's lock a before the request is handed to e,
        // so the count already includes this request while e runs.
        synchronized (session.a) {
            session.c++;
        }
        session.e(request);
    }

    /**
     * Completes a channel reply. A List with more than one element is read as code, message and
     * details of an error. A shorter List means success, and a non-List means the channel could
     * not be reached. Kinds 23, 25 and the default target an ec.t_2, while kinds 24, 26, 27 and 28
     * target an ec.u_2. Each kind's connection error names its own channel.
     */
    @Override
    public void i(Object response) {
        switch (this.kind) {
            case 21: {
                // Kind 21 reports nothing back to a caller. Both failure paths only write a log
                // line naming the identifier whose strong reference removal failed.
                long identifier = ((ec.w_2) this.this_).b;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        new mc.e_2(error);
                        Log.e("PigeonProxyApiRegistrar",
                                "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                            "");
                    new mc.e_2(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                return;
            }
            case 23: {
                ec.t_2 callback = (ec.t_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        // Failures reach the callback as an mc.f_2 wrapping an mc.e_2 that holds
                        // the ec.n_2. Success reaches it as an mc.f_2 wrapping mc.k_2.a.
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
            // Kind 24 handles the reply like kind 23, but the target is an ec.u_2 and the
            // connection error names the Camera channel.
            case 24: {
                ec.u_2 callback = (ec.u_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
            // Kind 25 handles the reply like kind 23, with its own channel name in the connection
            // error.
            case 25: {
                ec.t_2 callback = (ec.t_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
            // Kind 26 handles the reply like kind 24, with its own channel name in the connection
            // error.
            case 26: {
                ec.u_2 callback = (ec.u_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
            // Kind 27 handles the reply like kind 24, with its own channel name in the connection
            // error.
            case 27: {
                ec.u_2 callback = (ec.u_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
            // Kind 28 handles the reply like kind 24, with its own channel name in the connection
            // error.
            case 28: {
                ec.u_2 callback = (ec.u_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
            // Every kind not listed above, and reaching i, is treated as the CameraControl
            // creation reply with an ec.t_2 target.
            default: {
                ec.t_2 callback = (ec.t_2) this.this_;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String message = (String) list.get(1);
                        String details = (String) list.get(2);
                        ec.n_2 error = new ec.n_2(code, message, details);
                        mc.e_2 failure = new mc.e_2(error);
                        callback.a(new mc.f_2(failure));
                    } else {
                        mc.k_2 unit = mc.k_2.a;
                        callback.a(new mc.f_2(unit));
                    }
                } else {
                    ec.n_2 error = new ec.n_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraControl.pigeon_newInstance'.",
                            "");
                    mc.e_2 failure = new mc.e_2(error);
                    callback.a(new mc.f_2(failure));
                }
                return;
            }
        }
    }

    /**
     * Starts asynchronous work that later finishes the completer, and returns at once with a label
     * string describing the operation. Kind 0 passes a bb.b_2 built around the completer to J of
     * the m1_2 target. Every other kind shuts down the c0.a0_2 target.
     */
    @Override
    public Object l(m1.i_2 completer) {
        switch (this.kind) {
            case 0: {
                ((m1_2) this.this_).J(new bb.b_2(completer, 1));
                return "Job.asListenableFuture";
            }
            default: {
                c0.a0_2 cameraX = (c0.a0_2) this.this_;
                // Before the repository is touched, n is notified through f(). If o holds a value,
                // that b2_2 object is disabled and cleared, and its d is set to -1 under its own
                // lock a.
                cameraX.n.f();
                if (cameraX.o.a()) {
                    c0.b2_2 value = (c0.b2_2) cameraX.o.getValue();
                    synchronized (value.a) {
                        value.b.disable();
                        value.c.clear();
                        value.d = -1;
                    }
                }
                i0.o0_2 repository = cameraX.a;
                d9.w_2 future;
                // Under the repository lock: with no cameras in b, the cached future d is reused,
                // or futures.ImmediateFuture.EMPTY if none is cached. Otherwise a single future is created once and
                // cached in d. Each camera is moved into c and released, with an i0.n0_2 listener
                // run on w9_2.a(), and b is emptied. A later call with no cameras left therefore
                // returns the same cached future.
                synchronized (repository.a) {
                    boolean empty = repository.b.isEmpty();
                    future = repository.d;
                    if (empty) {
                        if (future == null) {
                            future = futures.ImmediateFuture.EMPTY;
                        }
                    } else {
                        if (future == null) {
                            future = y9_2.a(new z0_2(repository, 24));
                            repository.d = future;
                        }
                        repository.c.addAll(repository.b.values());
                        for (i0.e0_2 camera : (Collection<i0.e0_2>) repository.b.values()) {
                            camera.release().a(new i0.n0_2(repository, camera, 0), w9_2.a());
                        }
                        repository.b.clear();
                    }
                }
                // The completer is finished by a CastTask attached to the shutdown future, which
                // runs on executor cameraX.d once that future completes.
                future.a(new app.cast.CastTask(cameraX, completer, 8), cameraX.d);
                return "CameraX shutdownInternal";
            }
        }
    }

    /**
     * Entry point for method calls, in which call.b is the method name and call.h reads a named
     * argument. The switch on kind picks the feature. Each branch either answers result directly
     * or hands it to a task or field that answers later. Kinds without a case here, such as 13,
     * fall into the subtitle export branch at the end.
     */
    @Override
    public void n(yb.b_2 call, ImportReply result) {
        int kind = this.kind;
        // text is the empty default shared by the sleep timer mode and the process-text query.
        // isTrue is always true and supplies the boxed true in the ternaries below.
        String text = "";
        boolean isTrue = true;
        switch (kind) {
            case 7: {
                AudioPcmExtractor extractor = (AudioPcmExtractor) this.this_;
                if (!((String) call.b).equals("decode")) {
                    result.notImplemented();
                } else {
                    String path = (String) call.h("path");
                    Number startNumber = (Number) call.h("startMs");
                    Long startMs = startNumber != null ? Long.valueOf(startNumber.longValue()) : null;
                    Number lengthNumber = (Number) call.h("lengthMs");
                    Long lengthMs = lengthNumber != null ? Long.valueOf(lengthNumber.longValue()) : null;
                    // Decoding needs a path, a non-negative startMs and a lengthMs from 1 to 8000
                    // for a file that exists. For example lengthMs 8000 is queued while 8001 or 0
                    // fall through to the AUDIO_INPUT error.
                    if (path != null && startMs != null && lengthMs != null && startMs >= 0L) {
                        long length = lengthMs;
                        if (1L <= length && length < 8001L && new File(path).isFile()) {
                            // Decoding runs on the extractor's executor, and AudioDecodeTask
                            // receives the reply to answer when done.
                            extractor.executor.execute(new AudioDecodeTask(extractor, path, startMs, lengthMs, result));
                            return;
                        }
                    }
                    result.error("AUDIO_INPUT", "\u97f3\u9891\u7247\u6bb5\u53c2\u6570\u65e0\u6548", null);
                }
                return;
            }
            case 8: {
                DlnaCastManager castManager = (DlnaCastManager) this.this_;
                MainActivity activity = castManager.activity;
                switch ((String) call.b) {
                    case "discoverLocations": {
                        // timeoutMs must arrive as an Integer, since a Long would fail this cast.
                        // A missing value means 4000 ms for the SsdpTask run on the executor.
                        Integer timeoutValue = (Integer) call.h("timeoutMs");
                        int timeoutMs = timeoutValue != null ? timeoutValue.intValue() : 4000;
                        castManager.executor.execute(new SsdpTask(timeoutMs, castManager, result, 0));
                        return;
                    }
                    case "release":
                        castManager.releaseMulticastLock();
                        result.success(null);
                        return;
                    case "acquire": {
                        // On API level 36 and later, without the nearby Wi-Fi devices permission,
                        // the reply is parked in pendingResult and the permission is requested.
                        // Only one request may be pending, so a second acquire gets
                        // permission_pending.
                        if (Build.VERSION.SDK_INT >= 36
                                && activity.checkSelfPermission("android.permission.NEARBY_WIFI_DEVICES") != 0) {
                            if (castManager.pendingResult != null) {
                                result.error("permission_pending", "Nearby device permission request is pending", null);
                                return;
                            }
                            castManager.pendingResult = result;
                            activity.requestPermissions(new String[]{"android.permission.NEARBY_WIFI_DEVICES"}, 42017);
                            return;
                        }
                        // Any lock held earlier is released first, so at most one lock exists.
                        // Because the lock is not reference counted, a single release call frees
                        // it however often acquire ran.
                        castManager.releaseMulticastLock();
                        WifiManager.MulticastLock lock = castManager.wifiManager.createMulticastLock("wordnest-dlna-discovery");
                        lock.setReferenceCounted(false);
                        lock.acquire();
                        castManager.multicastLock = lock;
                        result.success(Boolean.TRUE);
                        return;
                    }
                    default:
                        break;
                }
                result.notImplemented();
                return;
            }
            case 9: {
                LockScreenStudyActivity activity = (LockScreenStudyActivity) this.this_;
                WeakReference instanceRef = LockScreenStudyActivity.instanceRef;
                // Only closeLockScreenStudy is served, and the reply is sent before closeLockScreen
                // runs.
                if (((String) call.b).equals("closeLockScreenStudy")) {
                    result.success(null);
                    activity.closeLockScreen();
                } else {
                    result.notImplemented();
                }
                return;
            }
            case 10: {
                MembershipManager membership = (MembershipManager) this.this_;
                MainActivity activity = membership.activity;
                gd.AppIdChecker appIdPattern = MembershipManager.wxIdPattern;
                switch ((String) call.b) {
                    case "updatePremiumAccess": {
                        Number remainingNumber = (Number) call.h("remainingMs");
                        long remainingMs;
                        if (remainingNumber != null) {
                            remainingMs = remainingNumber.longValue();
                        } else {
                            remainingMs = 0L;
                        }
                        // A remainingMs of -1 skips the clock read and the x5_2.c call with bounds
                        // 0 and 604800000, the latter being seven days in milliseconds. A missing
                        // value counts as 0, and the call always replies null.
                        if (remainingMs != -1L) {
                            SystemClock.elapsedRealtime();
                            x5_2.c(remainingMs, 0L, 604800000L);
                        }
                        result.success(null);
                        return;
                    }
                    case "wechatLogin": {
                        String appId = MembershipManager.stringArg(call, "appId");
                        String state = MembershipManager.stringArg(call, "state");
                        // Both appId and state must be present and match wxIdPattern and
                        // tokenPattern, otherwise the reply is BAD_ARGS. A still-stored
                        // pendingResult means a login is in progress, which gives BUSY.
                        if (appId != null && state != null && appIdPattern.a(appId) && MembershipManager.tokenPattern.a(state)) {
                            if (membership.pendingResult != null) {
                                result.error("BUSY", null, null);
                                return;
                            }
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, appId, true);
                            iwxapi.registerApp(appId);
                            // The app id is saved to preferences before the installed check, so it
                            // is stored even when the answer is WECHAT_NOT_INSTALLED.
                            activity.getSharedPreferences("jaltetro_membership_wechat", 0).edit()
                                    .putString("app_id", appId).apply();
                            if (!iwxapi.isWXAppInstalled()) {
                                result.error("WECHAT_NOT_INSTALLED", null, null);
                                return;
                            }
                            // The reply and state are kept on the manager for the later login
                            // response, and a 120000 ms timeout runnable is posted on the window's
                            // decor view and kept in timeoutTask.
                            membership.pendingResult = result;
                            membership.pendingRequestId = state;
                            app.cast.CastTask loginTimeout = new app.cast.CastTask(membership, result, 23);
                            membership.timeoutTask = loginTimeout;
                            activity.getWindow().getDecorView().postDelayed(loginTimeout, 120000L);
                            try {
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = state;
                                // If sendReq returns false or throws, clearPending resets the stored
                                // login before the WECHAT_UNAVAILABLE error. If it returns true,
                                // the reply stays pending.
                                if (!iwxapi.sendReq(req)) {
                                    membership.clearPending();
                                    result.error("WECHAT_UNAVAILABLE", null, null);
                                }
                                return;
                            } catch (Exception e) {
                                membership.clearPending();
                                result.error("WECHAT_UNAVAILABLE", null, null);
                                return;
                            }
                        }
                        result.error("BAD_ARGS", null, null);
                        return;
                    }
                    case "wechatPay": {
                        String appId = MembershipManager.stringArg(call, "appId");
                        // An appId that fails wxIdPattern is treated as missing. All six fields
                        // must be present or the reply is BAD_ARGS.
                        if (appId == null || !appIdPattern.a(appId)) {
                            appId = null;
                        }
                        String partnerId = MembershipManager.stringArg(call, "partnerId");
                        String prepayId = MembershipManager.stringArg(call, "prepayId");
                        String nonceStr = MembershipManager.stringArg(call, "nonceStr");
                        String timeStamp = MembershipManager.stringArg(call, "timeStamp");
                        String sign = MembershipManager.stringArg(call, "sign");
                        if (appId != null && partnerId != null && prepayId != null && nonceStr != null && timeStamp != null && sign != null) {
                            try {
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, appId, true);
                                iwxapi.registerApp(appId);
                                activity.getSharedPreferences("jaltetro_membership_wechat", 0).edit()
                                        .putString("app_id", appId).apply();
                                if (!iwxapi.isWXAppInstalled()) {
                                    result.error("WECHAT_NOT_INSTALLED", null, null);
                                    return;
                                }
                                PayReq req = new PayReq();
                                req.appId = appId;
                                req.partnerId = partnerId;
                                req.prepayId = prepayId;
                                req.packageValue = "Sign=WXPay";
                                req.nonceStr = nonceStr;
                                req.timeStamp = timeStamp;
                                req.sign = sign;
                                // 'opened' only means the pay request was handed over by sendReq;
                                // it says nothing about the payment outcome.
                                if (iwxapi.sendReq(req)) {
                                    result.success("opened");
                                    return;
                                }
                                result.error("WECHAT_UNAVAILABLE", null, null);
                                return;
                            } catch (Exception e) {
                                result.error("WECHAT_UNAVAILABLE", null, null);
                                return;
                            }
                        }
                        result.error("BAD_ARGS", null, null);
                        return;
                    }
                    case "alipayPay": {
                        String orderInfo = (String) call.h("orderInfo");
                        if (orderInfo != null) {
                            int length = orderInfo.length();
                            // orderInfo must be 1 to 16384 characters long. An empty string or one
                            // of 16385 characters becomes BAD_ARGS.
                            if (1 > length || length >= 16385) {
                                orderInfo = null;
                            }
                            if (orderInfo != null) {
                                if (membership.pending) {
                                    result.error("BUSY", null, null);
                                    return;
                                }
                                // pending is set before the task is queued, so a second call
                                // gets BUSY. AlipayPayTask receives the reply and answers it.
                                membership.pending = true;
                                membership.executor.execute(new AlipayPayTask(membership, orderInfo, result, 0));
                                return;
                            }
                        }
                        result.error("BAD_ARGS", null, null);
                        return;
                    }
                    default:
                        break;
                }
                result.notImplemented();
                return;
            }
            case 11: {
                // Drives the MediaCastServer singleton from the activity held in field primary of the
                // MultiHolder target. Any exception from a branch becomes a persistent_cast_failed
                // error carrying the exception message, or a fixed fallback text when the message
                // is null.
                MainActivity activity = (MainActivity) ((app.core.MultiHolder) this.this_).primary;
                List emptyList = nc.r_2.a;
                try {
                    switch ((String) call.b) {
                        case "startServer": {
                            String mediaPath = (String) call.h("mediaPath");
                            String subtitleSrt = (String) call.h("subtitleSrt");
                            String mediaNameValue = (String) call.h("mediaName");
                            String mediaName = mediaNameValue == null ? "media.mp4" : mediaNameValue;
                            result.success(MediaCastServer.INSTANCE.startCast(activity, mediaPath, subtitleSrt, mediaName));
                            return;
                        }
                        case "needsBackgroundPermission": {
                            // Background restriction is only queried on API level 28 and later;
                            // below that it counts as unrestricted. The answer is false only when
                            // background use is unrestricted and battery optimizations are ignored
                            // for this package.
                            int restricted = Build.VERSION.SDK_INT >= 28
                                    && activity.getSystemService(ActivityManager.class).isBackgroundRestricted() ? 1
                                    : 0;
                            boolean ignoringBatteryOptimizations = activity.getSystemService(PowerManager.class)
                                    .isIgnoringBatteryOptimizations(activity.getPackageName());
                            result.success(restricted == 0 && ignoringBatteryOptimizations ? false : isTrue);
                            return;
                        }
                        case "acknowledgeEvents": {
                            MediaCastServer server = MediaCastServer.INSTANCE;
                            List ids = (List) call.h("ids");
                            // A missing ids list is replaced by an empty list before being passed
                            // on.
                            server.removeEvents(activity, ids != null ? ids : emptyList);
                            result.success(null);
                            return;
                        }
                        case "stopServer":
                            // The receiver is stopped only when stopReceiver matches Boolean.TRUE
                            // through ad.h_2.a.
                            MediaCastServer.INSTANCE.stopCast(activity, ad.h_2.a(call.h("stopReceiver"), Boolean.TRUE));
                            result.success(null);
                            return;
                        case "retryContinuation": {
                            MediaCastServer server = MediaCastServer.INSTANCE;
                            // A retry is only attempted when the stored status equals error; the
                            // reply is null either way.
                            if (ad.h_2.a(activity.getSharedPreferences("persistent-cast-v1", 0).getString("status", ""),
                                    "error")) {
                                server.retryContinuation(activity);
                            }
                            result.success(null);
                            return;
                        }
                        case "consumeCompleted": {
                            MediaCastServer server = MediaCastServer.INSTANCE;
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("persistent-cast-v1",
                                    0);
                            // The completed flag is reset after reading, so a true answer is given
                            // once per completion.
                            boolean completed = sharedPreferences.getBoolean("completed", false);
                            if (completed) {
                                sharedPreferences.edit().putBoolean("completed", false).apply();
                            }
                            result.success(completed);
                            return;
                        }
                        case "setPlaylist": {
                            List episodes = (List) call.h("episodes");
                            List playlist = episodes != null ? episodes : emptyList;
                            MediaCastServer.INSTANCE.setPlaylist(activity, playlist);
                            result.success(null);
                            return;
                        }
                        case "getActiveSession": {
                            MediaCastServer server = MediaCastServer.INSTANCE;
                            result.success(MediaCastServer.getActiveReceiver(activity));
                            return;
                        }
                        case "setSleepTimer": {
                            MediaCastServer server = MediaCastServer.INSTANCE;
                            Number deadlineNumber = (Number) call.h("deadlineMs");
                            Long deadlineMs = deadlineNumber != null ? Long.valueOf(deadlineNumber.longValue()) : null;
                            Number remainingNumber = (Number) call.h("remainingMs");
                            Long remainingMs = remainingNumber != null ? Long.valueOf(remainingNumber.longValue()) : null;
                            String mode = (String) call.h("mode");
                            // Missing deadline or remaining values are passed as null and a
                            // missing mode as the empty string.
                            server.scheduleSleepTimer(activity, deadlineMs, remainingMs, mode != null ? mode : text);
                            result.success(null);
                            return;
                        }
                        case "markSession": {
                            MediaCastServer server = MediaCastServer.INSTANCE;
                            String friendlyNameValue = (String) call.h("friendlyName");
                            // Every missing descriptive string, including title, is passed as an
                            // empty string rather than null.
                            String friendlyName = friendlyNameValue == null ? "" : friendlyNameValue;
                            String modelNameValue = (String) call.h("modelName");
                            String modelName = modelNameValue == null ? "" : modelNameValue;
                            String locationValue = (String) call.h("location");
                            String location = locationValue == null ? "" : locationValue;
                            String controlUrlValue = (String) call.h("controlUrl");
                            String controlUrl = controlUrlValue == null ? "" : controlUrlValue;
                            String sourceIdValue = (String) call.h("sourceId");
                            String sourceId = sourceIdValue == null ? "" : sourceIdValue;
                            String mediaUriValue = (String) call.h("mediaUri");
                            String mediaUri = mediaUriValue == null ? "" : mediaUriValue;
                            String title = (String) call.h("title");
                            server.startPlayback(activity, friendlyName, modelName, location, controlUrl, sourceId, mediaUri, title == null ? "" : title);
                            result.success(null);
                            return;
                        }
                        case "openBackgroundSettings":
                            // The reply is whatever BackgroundSettings.open returns for the activity.
                            result.success(BackgroundSettings.open(activity));
                            return;
                        case "getPlaybackSnapshot":
                            result.success(MediaCastServer.INSTANCE.buildStatus(activity));
                            return;
                        default:
                            break;
                    }
                    result.notImplemented();
                } catch (Exception e) {
                    String message = e.getMessage();
                    result.error("persistent_cast_failed",
                            message == null ? "\u6295\u5c4f\u540e\u53f0\u670d\u52a1\u5931\u8d25" : message, null);
                }
                return;
            }
            case 12: {
                PhotoLookupManager lookup = (PhotoLookupManager) this.this_;
                if (((String) call.b).equals("cancelVideoSubtitles")) {
                    // Cancelling bumps generation, so the generation number given to any
                    // extractor already running no longer matches. Any pending video reply gets
                    // OCR_CANCELLED and is cleared, and the cancel call itself answers null.
                    lookup.generation++;
                    ImportReply videoResult = lookup.activeRequest;
                    if (videoResult != null) {
                        videoResult.error("OCR_CANCELLED", "Subtitle recognition cancelled", null);
                    }
                    lookup.activeRequest = null;
                    result.success(null);
                } else if (((String) call.b).equals("fingerprintVideoFrame")) {
                    String path = (String) call.h("path");
                    Number timeNumber = (Number) call.h("timeMs");
                    long timeMs;
                    if (timeNumber != null) {
                        timeMs = timeNumber.longValue();
                    } else {
                        timeMs = 0L;
                    }
                    // A missing timeMs counts as 0. A null or rejected path or a negative time
                    // gives a VIDEO_FINGERPRINT error instead of queuing FrameHashTask.
                    if (path != null && !gd.j_2.l(path) && timeMs >= 0L) {
                        lookup.workerExecutor.execute(new FrameHashTask(path, timeMs, lookup, result));
                    } else {
                        result.error("VIDEO_FINGERPRINT", "Video unavailable", null);
                    }
                } else if (((String) call.b).equals("extractVideoCoverFrames")) {
                    String path = (String) call.h("path");
                    if (path != null && !gd.j_2.l(path)) {
                        lookup.workerExecutor.execute(new app.cast.DispatchTask(path, lookup, result, 9));
                    } else {
                        result.error("COVER_VIDEO", "Video unavailable", null);
                    }
                } else if (((String) call.b).equals("recognizeVideoSubtitles")) {
                    String path = (String) call.h("path");
                    // Only one video recognition may run, since activeRequest must be empty. The
                    // reply is stored on lookup rather than passed to FrameTextExtractor, which
                    // receives only the new generation number, the path and the script flag.
                    if (path != null && !gd.j_2.l(path) && lookup.activeRequest == null) {
                        lookup.activeRequest = result;
                        lookup.generation++;
                        int generation = lookup.generation;
                        boolean chinese = ad.h_2.a(call.h("script"), "chinese");
                        lookup.workerExecutor.execute(new FrameTextExtractor(chinese, path, generation, lookup));
                    } else {
                        result.error("OCR_VIDEO", "Video unavailable or recognition busy", null);
                    }
                } else if (!((String) call.b).equals("recognize")) {
                    result.notImplemented();
                } else if (lookup.currentRequest != null) {
                    result.error("OCR_BUSY", "Recognition already running", null);
                } else {
                    String path = (String) call.h("path");
                    boolean chinese = ad.h_2.a(call.h("script"), "chinese");
                    boolean document = ad.h_2.a(call.h("document"), Boolean.TRUE);
                    if (path != null && !gd.j_2.l(path)) {
                        lookup.currentRequest = result;
                        lookup.decodeExecutor.execute(new OcrTask(lookup, path, chinese, document, 0));
                    } else {
                        result.error("OCR_IMAGE", "Missing image", null);
                    }
                }
                return;
            }
            case 14: {
                MultiFeatureDelegate torch = (MultiFeatureDelegate) this.this_;
                CameraManager cameraManager = (CameraManager) torch.target;
                try {
                    String method = (String) call.b;
                    // isAvailable answers whether findRearFlashCamera returns a camera id.
                    if (method.equals("isAvailable")) {
                        result.success(torch.findRearFlashCamera() == null ? false : isTrue);
                    } else if (method.equals("setEnabled")) {
                        // Switching on requires the app to be in the foreground and a rear flash
                        // camera. The chosen id is remembered so switching off targets the same
                        // camera, and switching off with no remembered id does nothing but reply
                        // null.
                        if (ad.h_2.a(call.h("enabled"), Boolean.TRUE)) {
                            if (!torch.flag) {
                                throw new IllegalStateException("App is not in foreground");
                            }
                            String cameraId = torch.findRearFlashCamera();
                            if (cameraId == null) {
                                throw new IllegalStateException("No rear flashlight");
                            }
                            cameraManager.setTorchMode(cameraId, true);
                            torch.state = cameraId;
                        } else {
                            String cameraId = (String) torch.state;
                            if (cameraId != null) {
                                cameraManager.setTorchMode(cameraId, false);
                                torch.state = null;
                            }
                        }
                        result.success(null);
                    } else {
                        result.notImplemented();
                    }
                } catch (Exception e) {
                    // Every failure, including the two IllegalStateExceptions above and any camera
                    // access error, becomes the same TORCH_UNAVAILABLE error.
                    result.error("TORCH_UNAVAILABLE", "Flashlight is unavailable", null);
                }
                return;
            }
            case 15: {
                ProcessTextActivity activity = (ProcessTextActivity) this.this_;
                int instanceCount = ProcessTextActivity.defaultFlags;
                switch ((String) call.b) {
                    case "takeInitialLookupRequest": {
                        // Replies with the pending text and quickEntry, then clears both, so a
                        // second call returns null text and false.
                        mc.d_2[] entries = new mc.d_2[2];
                        String pendingText = activity.selectedText;
                        entries[0] = new mc.d_2("text", pendingText);
                        Boolean quickEntry = activity.quickLookupMode;
                        entries[1] = new mc.d_2("quickEntry", quickEntry);
                        result.success(nc.u_2.c(entries));
                        activity.selectedText = null;
                        activity.quickLookupMode = false;
                        return;
                    }
                    case "closeProcessText":
                        result.success(null);
                        activity.hideKeyboardAndFinish();
                        return;
                    case "canUseMembershipPremium": {
                        gd.AppIdChecker appIdPattern = MembershipManager.wxIdPattern;
                        result.success(OfflineLicenseVerifier.INSTANCE.isTrialActive(activity));
                        return;
                    }
                    case "openProcessTextInApp": {
                        Object arguments = call.c;
                        String rawText;
                        // Only a String argument is used. It is trimmed through gd.j_2.u, and
                        // anything else leaves the query empty.
                        if (arguments instanceof String) {
                            rawText = (String) arguments;
                        } else {
                            rawText = null;
                        }
                        String trimmed;
                        if (rawText != null) {
                            trimmed = gd.j_2.u(rawText).toString();
                        } else {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            text = trimmed;
                        }
                        result.success(null);
                        // Non-empty text opens MainActivity with a view intent whose lookup URI
                        // carries the text as the query parameter. In every case the reply is null
                        // and the screen then closes.
                        if (text.length() > 0) {
                            Uri uri = new Uri.Builder().scheme("jaltetro").authority("lookup")
                                    .appendQueryParameter("query", text).build();
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                        }
                        activity.hideKeyboardAndFinish();
                        return;
                    }
                    case "takeInitialProcessText":
                        // Returns the pending text once and clears it, so later calls get null.
                        result.success(activity.selectedText);
                        activity.selectedText = null;
                        return;
                    default:
                        break;
                }
                result.notImplemented();
                return;
            }
            case 16:
                // Kinds 16 and 17 are handled in their own methods above.
                handleRecognizeWav(call, result);
                return;
            case 17:
                handleReaderCall(call, result);
                return;
            default: {
                // Any other kind drives the SubtitleExporter held in field extra of the MultiHolder target.
                app.core.MultiHolder holder = (app.core.MultiHolder) this.this_;
                switch ((String) call.b) {
                    case "getProgress": {
                        SubtitleExporter exporter = (SubtitleExporter) holder.extra;
                        // active is true while transformer is set. progress is sent as the stored
                        // Integer, so it can be null.
                        boolean active = exporter.transformer == null ? false : isTrue;
                        mc.d_2[] entries = new mc.d_2[2];
                        Boolean activeValue = active;
                        entries[0] = new mc.d_2("active", activeValue);
                        Integer progress = exporter.progress;
                        entries[1] = new mc.d_2("progress", progress);
                        result.success(nc.u_2.c(entries));
                        return;
                    }
                    case "burnSubtitles": {
                        SubtitleExporter exporter = (SubtitleExporter) holder.extra;
                        Object arguments = call.c;
                        // The raw arguments and the reply are posted to the exporter's handler
                        // inside a RunnableTask, and this branch returns without answering.
                        exporter.workerHandler.post(new app.camera2.RunnableTask(exporter, arguments, null, result, 3));
                        return;
                    }
                    case "cancel":
                        ((SubtitleExporter) holder.extra).cancel("\u5b57\u5e55\u5408\u6210\u5df2\u53d6\u6d88");
                        result.success(null);
                        return;
                    default:
                        break;
                }
                result.notImplemented();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is. The declared
        // RuntimeException return value is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
