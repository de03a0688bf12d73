/*
 * Stand-in for a plugin's method-channel holder (renamed): its channel.
 */
package app.bridge;

public class MethodBridge {
    public messaging.MessageChannel channel;
}
