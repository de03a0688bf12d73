/*
 * Stand-in for firebase-encoders-proto's default fallback encoder (renamed app.store.k0_2):
 * refuses any type.
 */
package app.store;

public final class k0_2 implements w9.d_2 {
    @Override
    public void a(Object value, Object context) {
        throw new w9.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
