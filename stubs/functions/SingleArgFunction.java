/* Another name of Kotlin's Function1 (functions.Function1); its implementers also go where UnaryFunction is written. */
package functions;

public interface SingleArgFunction extends UnaryFunction {
}
