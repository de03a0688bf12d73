/* Stand-in for camera2-pipe's camera device holder (renamed w.l0_2): its state flow j. */
package w;

public final class l0_2 {
    public final flow.impl.r0_2 j = new flow.impl.r0_2();

    public l0_2(Object devices, Object threads, Object cameraId, Object job) {
    }
}
