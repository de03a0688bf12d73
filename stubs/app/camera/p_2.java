/*
 * Stand-in for Media3 analytics event lambdas (renamed), which the stand-in listeners ignore; g()
 * is a merged state-check failure (throws IllegalStateException with the state appended).
 */
package app.camera;

import java.io.IOException;

public final class p_2 implements v2.j_2 {
    public p_2(int kind) {
    }

    public p_2(app.media.a_2 eventTime, e3.r_2 loadEventInfo, e3.w_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void g(Object state, String message) {
        throw new IllegalStateException(message + state);
    }

    @Override
    public void a(Object listener) {
    }
}
