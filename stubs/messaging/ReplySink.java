/* Stand-in for the Flutter BinaryMessenger.BinaryReply: takes the reply to one message (a Java object, null for none). */
package messaging;

public interface ReplySink {
    void send(Object reply);
}
