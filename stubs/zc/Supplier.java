/* Another name of Kotlin's Function0 (functions.Supplier): get(). */
package zc;

public interface Supplier extends functions.Supplier {
}
