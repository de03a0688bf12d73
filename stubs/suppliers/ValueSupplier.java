/* Stand-in for Guava's Supplier (renamed). */
package suppliers;

public interface ValueSupplier {
    Object get();
}
