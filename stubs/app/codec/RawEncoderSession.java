/*
 * Stand-in for the record plugin's pass-through (raw PCM) encoding session: it writes the PCM to
 * config.path, behind a WAV header for the wav format, or hands each chunk to the listener when
 * there is no path (a stream).
 */
package app.codec;

import android.media.MediaFormat;

import app.config.EntryRef;
import app.events.EncoderListener;
import app.store.AudioEncoderBase;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class RawEncoderSession extends ya.a_2 {
    public final EntryRef config;
    public final AudioEncoderBase encoder;
    public final MediaFormat format;
    public final EncoderListener listener;
    public RandomAccessFile out;

    public RawEncoderSession(EntryRef config, AudioEncoderBase encoder, MediaFormat format, EncoderListener listener) {
        this.config = config;
        this.encoder = encoder;
        this.format = format;
        this.listener = listener;
    }

    @Override
    public void a() throws IOException {
        if (config.path != null) {
            out = new RandomAccessFile(config.path, "rw");
            out.setLength(0);
            if (config.outputFormat == EntryRef.Format.wav) {
                out.write(new byte[44]);
            }
        }
    }

    @Override
    public void encode(byte[] chunk) throws IOException {
        if (out == null) {
            listener.onEncoderStream(chunk);
        } else {
            out.write(chunk);
        }
    }

    @Override
    public void b() throws IOException {
        if (out == null) {
            return;
        }
        if (config.outputFormat == EntryRef.Format.wav) {
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int size = (int) out.length() - 44;
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                    .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
            out.seek(0);
            out.write(header.array());
        }
        out.close();
    }
}
