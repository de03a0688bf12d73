/*
 * Stand-in for the Flutter EventChannel (renamed). setStreamHandler registers, under the channel's
 * name on the messenger, a handler for the Dart side's "listen" and "cancel" method calls: listen
 * gives the stream handler a sink, cancel calls its onCancel, each answered as a method call. What
 * the sink gets goes to the Dart side on the channel's name in the envelope of a method-call reply:
 * [event], or [code, message, details] for an error (see l0.e_2).
 */
package codecs;

import java.util.Arrays;
import java.util.Collections;

import embedding.ReplyHolder;

public final class EventChannel {
    public final zb.f_2 messenger;
    public final String name;

    public EventChannel(zb.f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new ReplyHolder(null, (zb.b_2) (message, reply) -> {
            Object method = ((yb.b_2) message).b;
            if ("listen".equals(method)) {
                handler.onListen(new Sink());
            } else if ("cancel".equals(method)) {
                handler.onCancel();
            } else {
                reply.i(null);
                return;
            }
            reply.i(Collections.singletonList(null));
        }));
    }

    /* The sink a listener gets: b(event) sends an event, a(error, message) an error. */
    final class Sink implements zb.g {
        @Override
        public void b(Object event) {
            messenger.send(name, Collections.singletonList(event), null);
        }

        @Override
        public void a(Object error, String message) {
            messenger.send(name, Arrays.asList(String.valueOf(error), message, null), null);
        }
    }
}
