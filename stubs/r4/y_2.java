/*
 * Stand-in for Media3 Transformer's export task (renamed r4.y_2). There is no codec here: the
 * task steps through the input's video frames (30 per second of the duration that the media
 * retriever gives, one frame per message on the transformer's looper), asks each overlay of the
 * item's effects for its bitmap at the frame time, and writes the input file's bytes to the output
 * path in proportion. At the end the transformer's listeners hear that the export completed or
 * failed. a() cancels, b(holder) gives the progress in percent (state 2 = available).
 */
package r4;

import android.media.MediaMetadataRetriever;
import android.os.Handler;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class y_2 implements Runnable {
    public final s1_2 transformer;
    public final c0_2 item;
    public final Handler handler;
    public InputStream in;
    public OutputStream out;
    public long total, done;
    public int frame, frames;
    public volatile int progress;

    public y_2(s1_2 transformer, c0_2 item, String path) {
        this.transformer = transformer;
        this.item = item;
        this.handler = new Handler(transformer.m);
        try {
            String input = item.a.c.a.getPath();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(input);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                frames = (int) Math.max(1L, (duration == null ? 0L : Long.parseLong(duration)) * 30L / 1000L);
            } finally {
                retriever.release();
            }
            total = new java.io.File(input).length();
            in = new FileInputStream(input);
            out = new FileOutputStream(path);
        } catch (Exception e) {
            frames = -1;
        }
    }

    public void start() {
        handler.post(this);
    }

    public void a() {
        handler.removeCallbacks(this);
        close();
    }

    public int b(n8.i_2 holder) {
        holder.a = progress;
        return 2;
    }

    public void close() {
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void run() {
        if (transformer.s != this) {
            return;
        }
        Exception error = null;
        try {
            if (frames < 0) {
                throw new IllegalStateException("Input unavailable: " + item.a.c.a);
            }
            long timeUs = frame * 1000000L / 30L;
            for (Object effect : item.f.b) {
                for (Object overlay : ((z2.s0_2) effect).a) {
                    ((render.FrameSource) overlay).getFrame(timeUs);
                }
            }
            frame++;
            byte[] buffer = new byte[(int) (total * frame / frames - done)];
            int read = in.readNBytes(buffer, 0, buffer.length);
            out.write(buffer, 0, read);
            done += read;
            progress = frame * 100 / frames;
            if (frame < frames) {
                handler.post(this);
                return;
            }
            out.close();
        } catch (Exception e) {
            error = e;
        }
        close();
        transformer.s = null;
        for (Object listener : transformer.i.e) {
            if (error == null) {
                ((s1_2.Listener) listener).onCompleted(item, null);
            } else {
                ((s1_2.Listener) listener).onError(item, null, error);
            }
        }
    }
}
