/*
 * Stand-in for a library two-part value (renamed).
 */
package connectivity;

public final class Tuple {
    public Object first;
    public Object second;
}
