/* Stand-in for CameraX's CameraInternal (renamed; app.camera.internal.CameraEntry is its other name): release returns a future. */
package i0;

public interface e0_2 extends app.camera.internal.CameraEntry {
    d9.w_2 release();
}
