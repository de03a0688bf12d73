/*
 * Stand-in for the record plugin's MediaCodec encoding session: the encoder's codec (by name)
 * takes the PCM chunks; its output goes to config.path through a MediaMuxer (Ogg for Opus, 3GPP
 * for AMR, MPEG-4 otherwise), or to the listener when there is no path (a stream).
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.config.EntryRef;
import app.events.EncoderListener;
import app.store.AudioEncoderBase;

import java.nio.ByteBuffer;

public final class ObserverSet extends ya.a_2 {
    public final EntryRef config;
    public final AudioEncoderBase encoder;
    public final MediaFormat format;
    public final EncoderListener listener;
    public final String codecName;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public int track = -1;
    public long frames;

    public ObserverSet(EntryRef config, AudioEncoderBase encoder, MediaFormat format, EncoderListener listener, String codecName) {
        this.config = config;
        this.encoder = encoder;
        this.format = format;
        this.listener = listener;
        this.codecName = codecName;
    }

    @Override
    public void a() throws Exception {
        codec = encoder.createEncoder(format, codecName).codec;
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        if (config.path != null) {
            String mime = encoder.getMimeType();
            muxer = new MediaMuxer(config.path, mime.equals("audio/opus") ? MediaMuxer.OutputFormat.MUXER_OUTPUT_OGG
                    : mime.startsWith("audio/amr") || mime.equals("audio/3gpp") ? MediaMuxer.OutputFormat.MUXER_OUTPUT_3GPP
                    : MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        }
    }

    @Override
    public void encode(byte[] chunk) {
        int frameBytes = 2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        for (int done = 0; done < chunk.length; ) {
            int index = codec.dequeueInputBuffer(10000);
            if (index >= 0) {
                ByteBuffer input = codec.getInputBuffer(index);
                int n = Math.min(input.remaining(), chunk.length - done);
                input.put(chunk, done, n);
                codec.queueInputBuffer(index, 0, n, frames * 1000000L / format.getInteger(MediaFormat.KEY_SAMPLE_RATE), 0);
                frames += n / frameBytes;
                done += n;
            }
            drain(false);
        }
    }

    @Override
    public void b() {
        int index = codec.dequeueInputBuffer(10000);
        if (index >= 0) {
            codec.queueInputBuffer(index, 0, 0, frames * 1000000L / format.getInteger(MediaFormat.KEY_SAMPLE_RATE), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            drain(true);
        }
        codec.stop();
        codec.release();
        if (muxer != null) {
            if (track >= 0) {
                muxer.stop();
            }
            muxer.release();
        }
    }

    /* Takes what the codec has ready; to the end of the stream when last. */
    private void drain(boolean last) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = codec.dequeueOutputBuffer(info, last ? 10000 : 0);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && muxer != null) {
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer output = codec.getOutputBuffer(index);
                if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    if (muxer != null) {
                        muxer.writeSampleData(track, output, info);
                    } else {
                        byte[] bytes = new byte[info.size];
                        output.position(info.offset);
                        output.get(bytes);
                        listener.onEncoderStream(bytes);
                    }
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            }
        }
    }
}
