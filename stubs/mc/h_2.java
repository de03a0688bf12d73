/* Stand-in for Kotlin's Lazy (renamed mc.h_2): getValue(), a() = isInitialized. */
package mc;

public interface h_2 {
    Object getValue();

    boolean a();
}
