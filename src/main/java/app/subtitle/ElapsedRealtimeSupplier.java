/*
 * Exposes SystemClock.elapsedRealtime as one shared zc.Supplier, giving a clock that counts
 * through deep sleep and is unaffected by wall-clock changes, boxed as a Long.
 */
package app.subtitle;

import android.os.SystemClock;

public final class ElapsedRealtimeSupplier extends ad.FunctionRef implements zc.Supplier {
    public static final ElapsedRealtimeSupplier INSTANCE = new ElapsedRealtimeSupplier(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
