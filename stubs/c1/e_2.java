/*
 * Stand-in for CameraX's video AudioSource (renamed; app.core.AudioSource is its other name and
 * holds the state and callback): sink l, the buffer-provider flag e, executor holder d, audio
 * level t.
 */
package c1;

import java.util.concurrent.atomic.AtomicBoolean;

public class e_2 extends app.core.AudioSource {
    public g1.t_2 l;
    public final Flag e = new Flag();
    public c1.p_2 d;
    public double t;

    public void b(g1.t_2 sink) {
        l = sink;
    }

    public void e() {
    }

    public void d(int state) {
        this.state = state;
    }

    /* Holder of the source's started flag. */
    public static final class Flag {
        public final AtomicBoolean b = new AtomicBoolean();
    }
}
