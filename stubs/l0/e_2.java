/*
 * Stand-in for the Flutter messenger of one engine (DartMessenger, renamed l0.e_2). Messages are
 * Java objects (Map, List, String, Boolean, Integer, Long, Double, byte[], null).
 * App side: a channel sets its handler under its name (setMessageHandler); what the app sends
 * to the Dart side (send) is kept in the static list outgoing, each with the reply sink that
 * answers it. a is the camera2-pipe component that a merged holder of the same name keeps.
 * Dart side (tests, the start example): invokeMethod(name, method, arguments) sends a method
 * call and sendMessage(name, message) a message-channel message to the handler set for name;
 * the returned Reply gets the answer: for a method call null = not implemented, [result] =
 * success, [code, message, details] = error (a message-channel reply is the handler's own
 * object). To answer an outgoing call: outgoing.get(i).reply.send(List.of(result)) and so on.
 */
package l0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import embedding.ReplyHolder;
import messaging.ReplySink;

public final class e_2 implements BinaryMessenger, MessageTransport, messaging.Messenger, messaging.MessageBus, channel.BinaryMessenger {
    public static final List<Outgoing> outgoing = Collections.synchronizedList(new ArrayList<>());
    public final HashMap<String, ReplyHolder> handlers = new HashMap<>();
    public Object a;

    @Override
    public void send(String channel, Object message, ReplySink reply) {
        outgoing.add(new Outgoing(channel, message, reply));
    }

    @Override
    public synchronized void setMessageHandler(String channel, ReplyHolder handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public Object createTaskQueue() {
        return new Object();
    }

    public Reply invokeMethod(String channel, String method, Object arguments) {
        return sendMessage(channel, new yb.b_2(method, arguments));
    }

    public Reply sendMessage(String channel, Object message) {
        Reply reply = new Reply();
        ReplyHolder handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.send(null);
        } else {
            handler.onMessage(message, reply);
        }
        return reply;
    }

    /* A message from the app to the Dart side, waiting for its answer. */
    public static final class Outgoing {
        public final String channel;
        public final Object message;
        public final ReplySink reply;

        public Outgoing(String channel, Object message, ReplySink reply) {
            this.channel = channel;
            this.message = message;
            this.reply = reply;
        }
    }

    /* The answer to a message from the Dart side; await waits for a handler that answers later. */
    public static final class Reply implements ReplySink {
        public final CountDownLatch done = new CountDownLatch(1);
        public volatile Object value;

        @Override
        public void send(Object reply) {
            value = reply;
            done.countDown();
        }

        public boolean await(long millis) throws InterruptedException {
            return done.await(millis, TimeUnit.MILLISECONDS);
        }
    }
}
