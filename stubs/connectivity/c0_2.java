/*
 * Stand-in for Media3's HandlerWrapper (renamed; common.HandlerWrapper): a() obtains a message
 * whose b() sends it.
 */
package connectivity;

import android.os.Handler;

public final class c0_2 extends common.HandlerWrapper {
    public c0_2(Handler handler) {
        super(handler);
    }

    public Message a(int what, Object obj) {
        return new Message(handler.obtainMessage(what, obj));
    }

    /* A message of this handler. */
    public static final class Message {
        public final android.os.Message message;

        public Message(android.os.Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
