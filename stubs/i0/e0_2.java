/* Stand-in for CameraX's CameraInternal (renamed; also app.camera.internal.CameraEntry): release returns a future. */
package i0;

public interface e0_2 extends app.camera.internal.CameraEntry {
    d9.w_2 release();
}
