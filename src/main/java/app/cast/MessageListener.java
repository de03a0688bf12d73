/*
 * Callback contract receiving a message type code and its payload.
 */
package app.cast;

public interface MessageListener {
   void onMessage(int messageType, Object payload);
}
