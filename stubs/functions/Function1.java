/* Stand-in for Kotlin's Function1 under this name: it is Kotlin's own, so it goes to kotlin-stdlib helpers as is. zc.Function1, SingleArgFunction, UnaryFunction and ValueFunction are its other names. */
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
