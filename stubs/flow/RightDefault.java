/*
 * Stand-in for a kotlinx.coroutines flow default symbol (renamed).
 */
package flow;

public final class RightDefault {
    public static final RightDefault INSTANCE = new RightDefault();
}
