/*
 * Another name of the CameraX int-enum ordinal helper c0.w_2.
 */
package app.capture;

public final class StateOrdinals {
    public static int ordinal(int state) {
        return c0.w_2.c(state);
    }
}
