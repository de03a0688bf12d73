/* Stand-in for a library open/closed gate (renamed). */
package hb;

public final class Gate {
    public boolean open;

    public boolean isOpen() {
        return this.open;
    }
}
