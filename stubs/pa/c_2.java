/* Stand-in for a CameraX configuration presenter (renamed pa.c_2): f keeps the CameraX instance and the value it is configured with (no app job uses it). */
package pa;

public final class c_2 {
    public c0.a0_2 view;
    public Object value;
    /** The job (an id.r_2) that CameraShutdownCoroutine (case 8) waits for. */
    public Object h;

    public void f(c0.a0_2 view, Object value) {
        this.view = view;
        this.value = value;
    }
}
