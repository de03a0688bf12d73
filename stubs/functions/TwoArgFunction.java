/* Stand-in for Kotlin's Function2 under this name (Kotlin's own). */
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
