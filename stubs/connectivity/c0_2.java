/*
 * Stand-in for Media3's HandlerWrapper (renamed): the wrapped handler; a() obtains a message whose
 * b() sends it.
 */
package connectivity;

import android.os.Handler;

public final class c0_2 {
    public final Handler handler;

    public c0_2(Handler handler) {
        this.handler = handler;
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
