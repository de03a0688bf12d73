/* Stand-in for the Flutter MethodCall (method name and arguments); yb.b_2 is the same call under its renamed name. */
package yb;

import java.util.Map;

import org.json.JSONObject;

public class ChannelCall {
    public final Object method;
    public final Object arguments;

    public ChannelCall(Object method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /* One named argument of a Map or JSONObject argument; null for none. */
    public Object argument(String key) {
        if (arguments == null) return null;
        if (arguments instanceof Map) return ((Map) arguments).get(key);
        if (arguments instanceof JSONObject) return ((JSONObject) arguments).opt(key);
        throw new ClassCastException();
    }
}
