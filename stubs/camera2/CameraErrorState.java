/*
 * Stand-in for CameraX's CameraState.StateError (renamed): the error code.
 */
package camera2;

public final class CameraErrorState {
    public final int code;

    public CameraErrorState(int code) {
        this.code = code;
    }
}
