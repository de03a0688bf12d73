/* Another name of Kotlin's Function0 (functions.Supplier, which extends it): call() gives the value. */
package function;

public interface Callback {
    Object call();
}
