/*
 * Stand-in for a library pair holding a payload (renamed).
 */
package pairs;

public final class Pair2 {
    public Object payload;
}
