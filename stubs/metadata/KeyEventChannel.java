/*
 * Stand-in for Flutter's KeyEventChannel (renamed): the messenger it sends on.
 */
package metadata;

public final class KeyEventChannel {
    public final zb.f_2 messenger;

    public KeyEventChannel(zb.f_2 messenger) {
        this.messenger = messenger;
    }
}
