/* Stand-in for the Flutter BasicMessageChannel.Reply (renamed w2.w_2): receives the Dart side's reply to a sent message. */
package w2;

public interface w_2 {
    void i(Object reply);
}
