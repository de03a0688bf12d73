/*
 * Stand-in for the Flutter channel's incoming handler: registered on the messenger under the
 * channel's name, it hands each message to the channel's handler. A method call goes to a
 * zb.m_2 with an ImportReply that encodes the answer with the channel's codec; any other
 * message goes to a zb.b_2 with a reply that sends the answer back unchanged.
 */
package embedding;

import messaging.ReplySink;

public final class ReplyHolder {
    public final binding.ChannelBinding binding;
    public final Object handler;

    public ReplyHolder(binding.ChannelBinding binding, Object handler) {
        this.binding = binding;
        this.handler = handler;
    }

    public void onMessage(Object message, ReplySink reply) {
        if (handler instanceof zb.m_2) {
            app.subtitle.ImportReply result = new app.subtitle.ImportReply(this, reply, 2);
            try {
                ((zb.m_2) handler).n((yb.b_2) message, result);
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), android.util.Log.getStackTraceString(e));
            }
        } else {
            ((zb.b_2) handler).e(message, new yb.b_2(reply, null));
        }
    }
}
