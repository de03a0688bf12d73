/*
 * Stand-in for the Flutter BinaryMessenger (renamed zb.f_2); l0.e_2 is the one implementation
 * and its other names (l0.BinaryMessenger, l0.MessageTransport, messaging.Messenger,
 * messaging.MessageBus, channel.BinaryMessenger) extend this.
 */
package zb;

public interface f_2 {
    void send(String channel, Object message, messaging.ReplySink reply);

    void setMessageHandler(String channel, embedding.ReplyHolder handler);

    Object createTaskQueue();
}
