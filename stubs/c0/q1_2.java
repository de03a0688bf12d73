/*
 * Stand-in for CameraX's ComboCameraCaptureCallback (renamed): the callbacks it joins.
 */
package c0;

import java.util.List;

public final class q1_2 extends i0.p_2 {
    public final List callbacks;

    public q1_2(List callbacks) {
        this.callbacks = callbacks;
    }
}
