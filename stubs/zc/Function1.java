/* Another name of Kotlin's Function1 (functions.Function1). */
package zc;

public interface Function1 extends functions.Function1 {
}
