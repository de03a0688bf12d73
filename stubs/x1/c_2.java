/* Stand-in for AndroidX's Supplier (renamed x1.c_2): get() supplies a value. */
package x1;

public interface c_2 {
    Object get();
}
