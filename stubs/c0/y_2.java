/*
 * Stand-in for a merged class (renamed c0.y_2): camera-camera2-pipe-integration's torch-as-flash
 * handler (3 arguments) and a Media3 factory made with four values and a kind; built only.
 */
package c0;

public final class y_2 implements q.l_2 {
    public y_2(Object quirks, Object dispatcher, Object tracker) {
    }

    public y_2(Object a, Object b, Object c, Object d, int kind) {
    }
}
