/*
 * Stand-in for Dagger's Preconditions (renamed app.util2.u8_2): a() refuses a null from a provides
 * method.
 */
package app.util2;

public final class u8_2 {
    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
