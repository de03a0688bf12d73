/* Stand-in for an ML Kit log event payload (renamed app.store.xb); built only. */
package app.store;

public final class xb {
    public xb(Object event) {
    }
}
