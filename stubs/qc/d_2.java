/* Stand-in for Kotlin's ContinuationInterceptor.Key (renamed qc.d_2): a is the key. */
package qc;

public final class d_2 {
    public static final d_2 a = new d_2();
}
