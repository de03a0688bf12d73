/*
 * Stand-in for webview_flutter's pigeon proxy-API codec (renamed): it writes each native instance
 * of a message as its identifier in the instance manager. An instance the manager doesn't hold
 * yet (a request, an error, a response the WebView hands over) is added first and made on the
 * Dart side with <Type>.pigeon_newInstance [identifier, its fields].
 */
package webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PigeonCodec implements channel.MessageCodec {
    public final registry.InstanceManager manager;

    public PigeonCodec(registry.InstanceManager manager) {
        this.manager = manager;
    }

    @Override
    public Object encodeMessage(Object message) {
        if (!(message instanceof List)) {
            return write(message);
        }
        List<Object> written = new ArrayList<>();
        for (Object value : (List) message) {
            written.add(write(value));
        }
        return written;
    }

    public Object write(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof byte[] || value instanceof List || value instanceof Map) {
            return value;
        }
        instances.InstanceStore store = (instances.InstanceStore) manager.store;
        Long known = store.identifierOf(value);
        if (known != null) {
            return known;
        }
        long identifier = store.add(value);
        List<Object> fields = new ArrayList<>(Arrays.asList(identifier));
        String type = value.getClass().getSimpleName();
        if (value instanceof WebResourceRequest) {
            WebResourceRequest request = (WebResourceRequest) value;
            type = "WebResourceRequest";
            fields.addAll(Arrays.asList(String.valueOf(request.getUrl()), request.isForMainFrame(), request.isRedirect(),
                    request.hasGesture(), request.getMethod(), request.getRequestHeaders()));
        } else if (value instanceof WebResourceError) {
            type = "WebResourceError";
            fields.addAll(Arrays.asList((long) ((WebResourceError) value).getErrorCode(), String.valueOf(((WebResourceError) value).getDescription())));
        } else if (value instanceof WebResourceResponse) {
            type = "WebResourceResponse";
            fields.add((long) ((WebResourceResponse) value).getStatusCode());
        }
        ((zb.f_2) manager.messenger).send("dev.flutter.pigeon.webview_flutter_android." + type + ".pigeon_newInstance", fields, null);
        return identifier;
    }
}
