/* Stand-in for the Flutter BasicMessageChannel.MessageHandler (renamed zb.b_2): e(message, reply). */
package zb;

public interface b_2 {
    void e(Object message, yb.b_2 reply);
}
