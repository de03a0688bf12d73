/* Stand-in for an ML Kit log event part (renamed app.store.kf); built only. */
package app.store;

public final class kf {
    public kf(Object details) {
    }
}
