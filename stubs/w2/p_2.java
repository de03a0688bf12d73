/*
 * Stand-in for the Flutter MethodChannel and BasicMessageChannel (renamed w2.p_2; its other
 * names are subclasses). (messenger, name) makes a method channel with the standard method
 * codec: h(method, arguments, result) = invokeMethod, l(handler) = setMethodCallHandler.
 * (messenger, name, codec, taskQueue) makes a channel with that codec: k(handler) =
 * setMessageHandler, send(message, reply) sends to the Dart side as the codec writes it. Routing
 * is in process through the messenger (see l0.e_2).
 */
package w2;

import java.util.List;

import embedding.ReplyHolder;

public class p_2 extends binding.ChannelBinding {
    public final zb.f_2 a;
    public final String b;

    public p_2(zb.f_2 messenger, String name) {
        this(messenger, name, new plugin.MessageCodec() {}, null);
    }

    public p_2(zb.f_2 messenger, String name, Object codec, Object taskQueue) {
        this.a = messenger;
        this.b = name;
        this.codec = codec;
    }

    public final void h(String method, Object arguments, plugin.ExportCallback result) {
        a.send(b, new yb.b_2(method, arguments), result == null ? null : reply -> {
            if (reply == null) {
                result.notImplemented();
            } else if (((List) reply).size() == 1) {
                result.success(((List) reply).get(0));
            } else {
                result.error((String) ((List) reply).get(0), (String) ((List) reply).get(1), ((List) reply).get(2));
            }
        });
    }

    public final void invokeMethod(String method, Object arguments, plugin.ExportCallback result) {
        h(method, arguments, result);
    }

    public final void l(zb.m_2 handler) {
        a.setMessageHandler(b, handler == null ? null : new ReplyHolder(this, handler));
    }

    public final void k(zb.b_2 handler) {
        a.setMessageHandler(b, handler == null ? null : new ReplyHolder(this, handler));
    }

    public final void send(Object message, w_2 reply) {
        a.send(b, codec instanceof zb.l_2 ? ((zb.l_2) codec).encodeMessage(message) : message, reply == null ? null : reply::i);
    }

    public final void setMethodCallHandler(zb.m_2 handler) {
        l(handler);
    }

    public final void setHandler(zb.m_2 handler) {
        l(handler);
    }
}
