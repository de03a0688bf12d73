/* Stand-in for a camera2-pipe config state (renamed): whether it is ready. */
package i0;

public final class ConfigState {
    public boolean ready;

    public boolean isReady() {
        return this.ready;
    }
}
