/* Stand-in for Kotlin's Function3 under this name (Kotlin's own). */
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3 {
}
