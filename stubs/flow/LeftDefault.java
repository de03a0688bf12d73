/*
 * Stand-in for a kotlinx.coroutines flow default symbol (renamed).
 */
package flow;

public final class LeftDefault {
    public static final LeftDefault INSTANCE = new LeftDefault();
}
