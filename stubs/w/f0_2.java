/* Stand-in for camera2-pipe's camera controller (renamed w.f0_2); built only. */
package w;

public final class f0_2 {
    public f0_2(Object scope, Object threads, Object status, Object config, Object processor,
            Object listener, Object devices, Object sessions, Object builder, Object restrictions,
            Object monitor, Object appDevices, Object errors, Object context, Object backend, Object state,
            Object interop) {
    }
}
