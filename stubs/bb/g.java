/*
 * Stand-in for the record plugin's record thread (renamed): config a, event listener b, pause flag
 * d, resume permit e, reader h. start() runs the app's record-and-encode loop (CastTask 6)
 * on a thread of its own and waits until it records or fails; stop() ends the loop and waits until
 * the output is closed. As the encoder's listener it hands a stream's chunks to b.
 */
package bb;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class g implements app.events.EncoderListener {
    public ab.c_2 a;
    public Listener b;
    public final AtomicBoolean d = new AtomicBoolean();
    public final Semaphore e = new Semaphore(0);
    public Object g;
    public f_2 h;
    public volatile boolean stopping;
    public final CountDownLatch ended = new CountDownLatch(1);

    public g(ab.c_2 config, Listener listener) {
        a = config;
        b = listener;
    }

    public void start() {
        CountDownLatch started = new CountDownLatch(1);
        new Thread(new app.cast.CastTask(this, started, 6), "Record").start();
        try {
            started.await();
        } catch (InterruptedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /* Ends the loop, waits for the output to be closed and gives the file's path (null for a stream). */
    public String stop() {
        stopping = true;
        try {
            ended.await();
        } catch (InterruptedException ex) {
            throw new IllegalStateException(ex);
        }
        return ((app.config.EntryRef) a).path;
    }

    public boolean a() {
        return !stopping;
    }

    public void b() {
        b.a.a0(ab.d_2.RECORD);
    }

    public void c(f_2 reader, ya.a_2 encoder) {
        try {
            if (reader != null) {
                reader.b.release();
            }
            if (encoder != null) {
                encoder.b();
            }
        } catch (Exception ex) {
            b.i(ex);
        }
        b.a.a0(ab.d_2.STOP);
        ended.countDown();
    }

    @Override
    public void onEncoderStream(byte[] chunk) {
        ((Handler) b.stream.extra).post(new app.cast.CastTask(b.stream, chunk, 17));
    }

    /* The recorder's listener: a the state stream, stream the chunk stream, i() a failure (kept in failure). */
    public static class Listener {
        public p6.d_2 a;
        public app.core.MultiHolder stream;
        public volatile Exception failure;

        public void i(Exception e) {
            failure = e;
            a.e(e);
            ((Handler) stream.extra).post(new app.cast.CastTask(stream, e, 16));
        }
    }
}
