/*
 * Stand-in for Media3 Transformer's export task (renamed r4.y_2): on its own thread it copies the
 * input file of the item to the output path, keeping the progress in percent; the outcome goes to
 * the transformer's listeners on its looper while the task is still the transformer's. a() cancels,
 * b(holder) gives the progress (state 2 = available).
 */
package r4;

import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class y_2 extends Thread {
    public final s1_2 transformer;
    public final c0_2 item;
    public final String path;
    public volatile int progress;
    public volatile boolean cancelled;

    public y_2(s1_2 transformer, c0_2 item, String path) {
        this.transformer = transformer;
        this.item = item;
        this.path = path;
    }

    public void a() {
        cancelled = true;
    }

    public int b(n8.i_2 holder) {
        holder.a = progress;
        return 2;
    }

    @Override
    public void run() {
        Exception failure = null;
        try {
            File input = new File(item.a.c.a.getPath());
            long total = Math.max(1L, input.length());
            long done = 0L;
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[262144];
                for (int read; (read = in.read(buffer)) >= 0; ) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    progress = (int) (done * 99L / total);
                }
            }
            progress = 100;
        } catch (Exception e) {
            failure = e;
        }
        Exception error = failure;
        new Handler(transformer.m).post(() -> {
            if (transformer.s != this || cancelled) {
                return;
            }
            transformer.s = null;
            for (Object listener : transformer.i.e) {
                if (error == null) {
                    ((s1_2.Listener) listener).onCompleted(item, null);
                } else {
                    ((s1_2.Listener) listener).onError(item, null, error);
                }
            }
        });
    }
}
