/*
 * Stand-in for Flutter's KeyboardChannel (renamed): the messenger and the keyboard-state handler.
 */
package keyevents;

public final class KeyboardChannel {
    public final zb.f_2 messenger;
    public Object handler;

    public KeyboardChannel(zb.f_2 messenger) {
        this.messenger = messenger;
    }
}
