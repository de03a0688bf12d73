/*
 * Stand-in for ML Kit's generated log encoder config (renamed app.store.og); the stand-in has no
 * generated encoders, so a() registers none and b() does nothing.
 */
package app.store;

public final class og {
    public static final og c = new og();

    public static void b() {
    }

    public void a(m0_2 builder) {
    }
}
