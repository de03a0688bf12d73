/*
 * Stand-in for a kotlinx.coroutines job whose r() waits for it and gives its value (renamed).
 */
package id;

public final class g0_2 {
    public Object value;

    public Object r() {
        return value;
    }
}
