/*
 * Holds up to four arguments and, when run, performs the action chosen by kind, casting each
 * argument to the type that action expects. The actions are: submit a picture request, finish or
 * discard a staged export, copy a bundled asset into app storage, forward a failure or an event
 * message, relay four web-view client callbacks over message channels, and pass capture completion
 * or failure to a bridge delegate. Each kind reads its arguments by position, so the order given
 * to the constructor must match the kind. A mismatch shows up only as a ClassCastException when
 * run executes.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.jaltetro.english.MainActivity;

import capture.CameraCaptureBridge;
import channel.BinaryMessenger;
import plugin.ExportCallback;
import channel.MessageCodec;
import events.EventSender;
import kotlin.io.FilesKt;
import instances.InstanceStore;
import messaging.BasicMessageChannel;
import registry.InstanceManager;
import app.store.StreamCopier;
import app.subtitle.CancellableStream;
import app.subtitle.ErrorReporter;
import app.subtitle.ImportNotifyTask;
import app.subtitle.ImportReply;
import app.subtitle.ReplyErrorRunnable;
import app.subtitle.StagedDirectory;
import app.subtitle.SubtitleExporter;
import app.subtitle.SwitchFunction;
import util.ListUtil;
import webview.ApiReply;
import webview.FlutterWebViewClient;
import webview.PigeonException;
import webview.PigeonRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on up to four arguments.
 */
public final class RunnableTask implements Runnable {

    /**
     * Selects the branch in run; any value outside 0 to 12 takes the default branch, which reports
     * a capture failure.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Kind is the last parameter, after the four arguments.
     */
    public RunnableTask(final Object first, final Object second, final Object third, final Object fourth,
                        final int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((PictureRequest) firstArg).submit((RequestItem) secondArg,
                        (Executor) thirdArg, (ReplyHandler) fourthArg);
                break;
            case 1:
                final MainActivity m = (MainActivity) firstArg;
                final ExportCallback cb = (ExportCallback) secondArg;
                final CancellableStream out = (CancellableStream) thirdArg;
                final StagedDirectory staged = (StagedDirectory) fourthArg;
                // The export completes only if this callback is still the activity's pending one
                // and the stream was not cancelled. The stream is marked closed and both pending
                // fields are cleared before complete runs, so code reached from complete sees no
                // pending export.
                if (m.directoryResult == cb && !out.cancelled) {
                    out.closed = true;
                    m.directoryResult = null;
                    m.directoryMode = null;
                    cb.complete(staged.result);
                } else if (!out.closed) {
                    FilesKt.deleteRecursively(staged.directory);
                }
                break;
            case 2:
                final String dstPath = (String) firstArg;
                final MainActivity ctx = (MainActivity) secondArg;
                final String commitName = (String) thirdArg;
                final ImportReply reply = (ImportReply) fourthArg;
                final byte[] header = MainActivity.SQLITE_HEADER;
                try {
                    // The destination and the data directory are both canonicalized, which
                    // resolves ".." and symbolic links before the prefix test. For example, with
                    // data directory /data/data/app, the destination
                    // "/data/data/app/../other/x.db" becomes "/data/data/other/x.db" and is
                    // rejected.
                    final File dst = new File(dstPath)
                            .getCanonicalFile();
                    if (!dst.getPath().startsWith(new File(ctx.getApplicationInfo().dataDir)
                            .getCanonicalFile().getPath() + File.separator)) {
                        throw new SecurityException(
                                "Destination is outside app storage");
                    }
                    final File parent = dst.getParentFile();
                    // getParentFile is null only for a root path. The result of mkdirs is ignored;
                    // if the folder cannot be made, opening the output stream throws and the error
                    // path reports it.
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (
                            InputStream in = ctx.getAssets().open(
                                    "flutter_assets/" + commitName);
                            FileOutputStream fos = new FileOutputStream(dst)
                    ) {
                        StreamCopier.copy(in, fos, 1048576);
                        // sync forces the written bytes to the storage device, so success is
                        // reported only after the file contents have reached it.
                        fos.getFD().sync();
                    }
                    // Success and failure are both reported on the UI thread. Any exception from
                    // the path check, folder creation, opening, copying or syncing, including the
                    // SecurityException above, goes to the error reporter.
                    ctx.runOnUiThread(new ReplyErrorRunnable(reply, 1));
                } catch (Exception e) {
                    ctx.runOnUiThread(new ErrorReporter(reply, e, 1));
                }
                break;
            case 3:
                final SubtitleExporter exporter = (SubtitleExporter) firstArg;
                final Object content = secondArg;
                final String fileName = (String) thirdArg;
                final ExportCallback callback = (ExportCallback) fourthArg;
                try {
                    // The reply passed to export pairs the exporter with the callback that should
                    // receive the outcome.
                    exporter.export(content, fileName,
                            new ImportReply(exporter, callback));
                } catch (final Exception e) {
                    // If export throws on this thread, the callback is notified through the
                    // exporter's main handler instead of directly.
                    exporter.mainHandler.post(new ImportNotifyTask(callback, 0));
                }
                break;
            case 4:
                ((ExportCallback) firstArg).onFailure(
                        (String) secondArg, (String) thirdArg, fourthArg);
                break;
            case 5:
                ((EventSender) firstArg).sender.send((String) secondArg,
                        (String) thirdArg, fourthArg);
                break;
            case 6:
                ((EventSender) firstArg).sender.send((String) secondArg,
                        (String) thirdArg, fourthArg);
                break;
            case 7:
                final FlutterWebViewClient v = (FlutterWebViewClient) firstArg;
                final WebView w = (WebView) secondArg;
                final Message m1 = (Message) thirdArg;
                final Message m2 = (Message) fourthArg;
                // Each web-view branch, kinds 7 to 10, first checks that the client is registered
                // in the instance store. Only then does it open a channel for that callback using
                // the instance manager's messenger and codec, and send client, view and the two
                // callback values as a four-item list. An unregistered client sends nothing.
                final PigeonRegistrar api = v.api;
                final SwitchFunction callback1 = new SwitchFunction(14);
                final InstanceManager instanceManager = api.instanceManager;
                if (!((InstanceStore) instanceManager.store).containsInstance(v)) {
                    new PigeonException("missing-instance-error",
                            "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    final BinaryMessenger binaryMessenger = (BinaryMessenger) instanceManager.messenger;
                    final MessageCodec codec = instanceManager.getCodec();
                    new BasicMessageChannel(binaryMessenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission",
                            codec, null)
                            .send(ListUtil.listOf(v, w, m1, m2),
                                    new ApiReply(callback1, 12));
                }
                break;
            case 8:
                final FlutterWebViewClient v1 = (FlutterWebViewClient) firstArg;
                final WebView w1 = (WebView) secondArg;
                final SslErrorHandler h1 = (SslErrorHandler) thirdArg;
                final SslError r1 = (SslError) fourthArg;
                final PigeonRegistrar api1 = v1.api;
                final SwitchFunction callback2 = new SwitchFunction(14);
                final InstanceManager instanceManager2 = api1.instanceManager;
                // This follows the same pattern as kind 7, for the SSL-error callback, sending the
                // handler and the error.
                if (!((InstanceStore) instanceManager2.store).containsInstance(v1)) {
                    new PigeonException("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    final BinaryMessenger binaryMessenger1 = (BinaryMessenger) instanceManager2.messenger;
                    final MessageCodec codec1 = instanceManager2.getCodec();
                    new BasicMessageChannel(binaryMessenger1,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError",
                            codec1, null)
                            .send(ListUtil.listOf(v1, w1, h1, r1),
                                    new ApiReply(callback2, 13));
                }
                break;
            case 9:
                final FlutterWebViewClient v2 = (FlutterWebViewClient) firstArg;
                final WebView w2 = (WebView) secondArg;
                final WebResourceRequest q = (WebResourceRequest) thirdArg;
                final WebResourceError r2 = (WebResourceError) fourthArg;
                final PigeonRegistrar api2 = v2.api;
                final SwitchFunction callback3 = new SwitchFunction(14);
                final InstanceManager instanceManager4 = api2.instanceManager;
                // This follows the same pattern, for a request error, sending the request and the
                // error.
                if (!((InstanceStore) instanceManager4.store).containsInstance(v2)) {
                    new PigeonException("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    final BinaryMessenger binaryMessenger2 = (BinaryMessenger) instanceManager4.messenger;
                    final MessageCodec codec2 = instanceManager4.getCodec();
                    new BasicMessageChannel(binaryMessenger2,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                            codec2, null)
                            .send(ListUtil.listOf(v2, w2, q, r2),
                                    new ApiReply(callback3, 9));
                }
                break;
            case 10:
                final FlutterWebViewClient v3 = (FlutterWebViewClient) firstArg;
                final WebView w3 = (WebView) secondArg;
                final WebResourceRequest x1 = (WebResourceRequest) thirdArg;
                final WebResourceResponse s = (WebResourceResponse) fourthArg;
                final PigeonRegistrar api3 = v3.api;
                final SwitchFunction callback4 = new SwitchFunction(14);
                final InstanceManager instanceManager6 = api3.instanceManager;
                // This follows the same pattern, for an HTTP error, sending the request and the
                // response.
                if (!((InstanceStore) instanceManager6.store).containsInstance(v3)) {
                    new PigeonException("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    final BinaryMessenger binaryMessenger3 = (BinaryMessenger) instanceManager6.messenger;
                    final MessageCodec codec3 = instanceManager6.getCodec();
                    new BasicMessageChannel(binaryMessenger3,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError",
                            codec3, null)
                            .send(ListUtil.listOf(v3, w3, x1, s),
                                    new ApiReply(callback4, 2));
                }
                break;
            case 11:
                ((EventSender) firstArg).sender.send((String) secondArg,
                        (String) thirdArg, fourthArg);
                break;
            case 12:
                ((CameraCaptureBridge) firstArg).delegate.onCaptureCompleted(
                        (CameraCaptureSession) secondArg,
                        (CaptureRequest) thirdArg,
                        (TotalCaptureResult) fourthArg);
                break;
            default:
                ((CameraCaptureBridge) firstArg).delegate.onCaptureFailed(
                        (CameraCaptureSession) secondArg,
                        (CaptureRequest) thirdArg,
                        (CaptureFailure) fourthArg);
                break;
        }
    }
}
