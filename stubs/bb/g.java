/*
 * Stand-in for the record plugin's record thread (renamed): config a, event listener b, pause flag
 * d, resume permit e, reader h.
 */
package bb;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class g {
    public ab.c_2 a;
    public Listener b = new Listener();
    public final AtomicBoolean d = new AtomicBoolean();
    public final Semaphore e = new Semaphore(0);
    public Object g;
    public f_2 h;

    public boolean a() {
        return h != null && h.b.getRecordingState() == 3;
    }

    public void b() {
    }

    public void c(f_2 reader, ya.a_2 encoder) {
        if (reader != null) {
            reader.b.release();
        }
    }

    /* The recorder's listener: a the state stream, i() a failure. */
    public static class Listener {
        public p6.d_2 a;

        public void i(Exception e) {
        }
    }
}
