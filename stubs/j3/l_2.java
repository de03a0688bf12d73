/*
 * Stand-in for a merged class (renamed j3.l_2) made with two values and a kind; held as a lazy
 * component.
 */
package j3;

public final class l_2 {
    public Object value;

    public l_2(Object a, Object b, int kind) {
    }

    /** Takes a value (CameraShutdownCoroutine sends Unit). */
    public void h(Object value) {
        this.value = value;
    }
}
