/* Another name of Kotlin's Function1 (functions.Function1). */
package functions;

public interface ValueFunction extends Function1 {
}
