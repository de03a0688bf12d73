/* Stand-in for camera2-pipe's CameraGraph implementation (renamed z.b_2); built only. */
package z;

public final class b_2 {
    public b_2(Object config, Object metadata, Object processor, Object secondProcessor, Object graphState,
            Object listener, Object controller, Object frames, Object frameSink, Object cameras,
            Object context, Object input, Object output, Object frameRegistry, Object scope, Object sessions) {
    }
}
