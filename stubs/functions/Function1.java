/* Stand-in for Kotlin's Function1 under this name: it is Kotlin's own, so it goes to kotlin-stdlib helpers as is. zc.Function1, SingleArgFunction, UnaryFunction and ValueFunction are its other names. */
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1, zc.l_2, zc.Consumer {
    /* zc.l_2 and zc.Consumer are its other names: implementers write invoke or a. */
    @Override
    default Object invoke(Object argument) { return a(argument); }

    @Override
    default Object a(Object argument) { return invoke(argument); }

    @Override
    default void accept(Object value) { invoke(value); }
}
