/*
 * Stand-in for kotlinx.coroutines' NO_VALUE symbol (renamed).
 */
package flow;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
