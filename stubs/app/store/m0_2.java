/*
 * Stand-in for firebase-encoders-proto's ProtobufEncoder.Builder (renamed app.store.m0_2): a
 * object encoders, b value encoders, c fallback; d the default fallback.
 */
package app.store;

public final class m0_2 {
    public static final k0_2 d = new k0_2();
    public Object a, b, c;
}
