/*
 * Stand-in for a CameraX int-enum ordinal helper (renamed): the state's ordinal.
 */
package c0;

public final class w_2 {
    public static int c(int state) {
        return state;
    }
}
