/* Stand-in for kotlinx.coroutines flow symbols: UNSET marks no value yet. */
package flowinternal;

public final class Sentinels {
    public static final Object UNSET = new Object();
}
