/*
 * Stand-in for the webview_flutter plugin (renamed): b is its pigeon instance manager, whose store
 * maps identifiers to instances and whose codec writes instances as identifiers; registrar is the
 * proxy-API registrar that its WebViewClients report through. Registered with an engine, it takes
 * the Dart side's pigeon messages (dev.flutter.pigeon.webview_flutter_android.*): WebView and
 * WebViewClient pigeon_defaultConstructor [identifier] make them in the store, WebView
 * setWebViewClient [webView, client] joins them, WebView loadUrl [webView, url, headers] loads a
 * page (the client hears of its errors), PigeonInternalInstanceManager
 * removeStrongReference [identifier] lets an instance go. The store's release task
 * (app.camera.DispatchTask 25) runs every 3 s from then on and tells the Dart side of the
 * collected ones; detached from the engine, the plugin stops it (app.camera.DispatchTask 16).
 */
package jc;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

import app.camera.DispatchTask;
import instances.InstanceStore;
import webview.FlutterWebViewClient;
import webview.PigeonRegistrar;

public final class s0_2 implements vb.b_2 {
    public static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";
    public final registry.InstanceManager b = new registry.InstanceManager();
    public final PigeonRegistrar registrar = new PigeonRegistrar();

    public s0_2(pb.c_2 engine) {
        l0.e_2 messenger = engine.b.f;
        b.messenger = messenger;
        b.codec = new webview.PigeonCodec(b);
        registrar.instanceManager = b;
        InstanceStore store = (InstanceStore) b.store;
        bridge.FinalizationListener listener = new bridge.FinalizationListener();
        pigeon.PigeonApi api = new pigeon.PigeonApi();
        api.messenger = messenger;
        listener.api = api;
        store.finalizationListener = listener;
        store.handler = new Handler(Looper.getMainLooper());
        store.releaseTask = new DispatchTask(store, 25);
        store.cleanupDelay = 3000;
        store.handler.postDelayed((Runnable) store.releaseTask, store.cleanupDelay);

        handle(messenger, "WebView.pigeon_defaultConstructor", args -> store.a(id(args, 0), new webview.PlatformWebView(engine.c.activity)));
        handle(messenger, "WebViewClient.pigeon_defaultConstructor", args -> store.a(id(args, 0), new FlutterWebViewClient(registrar)));
        handle(messenger, "WebView.setWebViewClient",
                args -> ((WebView) store.f(id(args, 0))).setWebViewClient((FlutterWebViewClient) store.f(id(args, 1))));
        handle(messenger, "WebView.loadUrl", args -> ((WebView) store.f(id(args, 0))).loadUrl((String) args.get(1), (java.util.Map) args.get(2)));
        handle(messenger, "PigeonInternalInstanceManager.removeStrongReference", args -> store.remove(id(args, 0)));
    }

    static long id(List args, int index) {
        return ((Number) args.get(index)).longValue();
    }

    /* Sets a pigeon handler whose reply is [null] when the call is done, else the error. */
    void handle(l0.e_2 messenger, String name, java.util.function.Consumer<List> call) {
        new w2.p_2(messenger, PREFIX + name, b.codec, null).k((message, reply) -> {
            try {
                call.accept((List) message);
                reply.i(Collections.singletonList(null));
            } catch (RuntimeException e) {
                reply.i(java.util.Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
            }
        });
    }

    @Override
    public void onDetachedFromEngine() {
        new DispatchTask(b.store, 16).run();
    }
}
