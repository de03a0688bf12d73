/* Stand-in for the small holder R8 named a3.k1_2: a slot b guarded by the holder's own monitor (OfflineLicenseVerifier keeps the pending trial challenge there). */
package a3;

public final class k1_2 {
    public Object b;

    public k1_2(int kind, boolean flag) {
    }
}
