/*
 * Stand-in for a switch map over CameraX's AudioSource states: of() gives the case number of a
 * state (the same number here).
 */
package app.camera2;

public final class StateOrdinals {
    public static int of(int state) {
        return state;
    }
}
