/*
 * Decodes a window of a local audio file into 16-bit little-endian mono PCM and returns the
 * samples with the sample rate, the track duration in milliseconds and an end-of-stream flag. The
 * constructor wires the message channel, a single-thread executor, a main-looper handler and a
 * duration cache. extractPcmSamples picks the first audio track and seeks to the start. It then
 * feeds compressed samples to a MediaCodec decoder and downmixes each decoded buffer, keeping only
 * frames inside [start, start + length). The volatile cancelled flag and two wall-clock deadlines
 * let a long decode be aborted, and every path releases the codec and extractor.
 */
package app.subtitle;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bridge.PluginHandler;
import app.camera.core.DispatchHolder;
import app.util2.x5_2;

public final class AudioPcmExtractor {
    public final w2.p_2 channel;
    public final ExecutorService executor;
    public final Handler mainHandler;
    /**
     * Volatile so that a write from another thread is seen by the seek and decode loops, which
     * both poll it on every pass.
     */
    public volatile boolean cancelled;
    /**
     * Holds up to 8 entries, built from readPacketDurationMs; extractPcmSamples reads a
     * millisecond duration from it when the track format gives none.
     */
    public final DispatchHolder durationCache;

    public AudioPcmExtractor(l0.e_2 messenger) {
        // Fails fast with a NullPointerException on a null messenger before anything is built.
        messenger.getClass();
        this.channel = new w2.p_2(messenger, "com.jaltetro.english/audio-subtitles");
        // One worker thread, so any jobs submitted here run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.durationCache = new DispatchHolder(8, new DispatchingReference(
                1,
                this,
                AudioPcmExtractor.class,
                "readPacketDurationMs",
                "readPacketDurationMs(Ljava/io/File;)J",
                0,
                0,
                0));
        this.channel.l(new PluginHandler(this, 7));
    }

    /**
     * startUs and lengthUs are in microseconds. Throws when there is no audio track, the duration
     * is outside 1 µs to 6 hours (21,600,000,000 µs), startUs is past the end, the output format
     * is unsupported or more than 9 seconds of PCM accumulate.
     */
    public final Map extractPcmSamples(long startUs, long lengthUs, String path) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        // Stays null until the decoder exists, so the failure cleanup only stops and releases a
        // codec that was actually created.
        MediaCodec mediaCodec = null;
        Map result;
        try {
            mediaExtractor.setDataSource(path);
            Iterator it = x5_2.d(0, mediaExtractor.getTrackCount()).iterator();
            Object next;
            MediaFormat mediaFormat;
            // Find the first track whose mime type is audio
            while (true) {
                boolean isAudio = true;
                if (!((ranges.IntRangeIterator) it).hasNext) {
                    next = null;
                    break;
                }
                next = ((ranges.IntRangeIterator) it).next();
                mediaFormat = mediaExtractor.getTrackFormat(((Number) next).intValue());
                String trackMime = mediaFormat.getString("mime");
                if (trackMime == null || !trackMime.startsWith("audio/")) {
                    isAudio = false;
                }
                if (isAudio) {
                    break;
                }
            }
            Integer num = (Integer) next;
            if (num != null) {
                int intValue = num.intValue();
                mediaExtractor.selectTrack(intValue);
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(intValue);
                trackFormat.getClass();
                long durationUs = trackFormat.containsKey("durationUs") ? trackFormat.getLong("durationUs") : 0L;
                if (durationUs <= 0) {
                    // Cache values are milliseconds, so they are scaled to microseconds; a zero
                    // result makes the range check below fail.
                    durationUs = this.durationCache.cachedValue(new File(path)) * 1000;
                }
                if (1 <= durationUs && durationUs < 21600000001L && startUs < durationUs) {
                    int sampleRate = trackFormat.getInteger("sample-rate");
                    int channelCount = trackFormat.getInteger("channel-count");
                    // Asks the decoder for 16-bit PCM output, which the downmix loop relies on
                    // when it reads each sample with getShort.
                    trackFormat.setInteger("pcm-encoding", 2);
                    String codecMime = trackFormat.getString("mime");
                    codecMime.getClass();
                    MediaCodec createDecoderByType = MediaCodec.createDecoderByType(codecMime);
                    createDecoderByType.getClass();
                    mediaCodec = createDecoderByType;
                    createDecoderByType.configure(trackFormat, null, null, 0);
                    createDecoderByType.start();
                    // Mode 0 seeks to the previous sync sample, which may lie well before startUs;
                    // the loop below walks forward from there.
                    mediaExtractor.seekTo(startUs, 0);
                    // Skip samples that lie more than one second before the requested start
                    long skipUntilUs = Math.max(0L, startUs - 1000000);
                    // Caps the forward walk at 15 seconds of elapsed real time.
                    long seekDeadline = SystemClock.elapsedRealtime() + 15000;
                    while (true) {
                        long sampleTime = mediaExtractor.getSampleTime();
                        // Ends on a negative sample time (no more samples) or on reaching one
                        // second before the start; that second of lead-in is decoded but its
                        // frames are filtered out later.
                        if (0 > sampleTime || sampleTime >= skipUntilUs) {
                            break;
                        }
                        if (this.cancelled || Thread.currentThread().isInterrupted()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        if (SystemClock.elapsedRealtime() >= seekDeadline) {
                            throw new IllegalStateException("音频定位超时");
                        }
                        if (!mediaExtractor.advance()) {
                            break;
                        }
                    }
                    // Clamped to the track duration, so a request running past the end yields only
                    // the remaining audio.
                    long endUs = Math.min(startUs + lengthUs, durationUs);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    boolean outputDone = false;
                    boolean inputDone = false;
                    boolean inputReachedEnd = false;
                    boolean endOfStream = false;
                    // The whole decode may take at most 45 seconds of real time.
                    long decodeDeadline = SystemClock.elapsedRealtime() + 45000;
                    while (!outputDone) {
                        if (this.cancelled || Thread.currentThread().isInterrupted()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        if (SystemClock.elapsedRealtime() >= decodeDeadline) {
                            throw new IllegalStateException("解码超时");
                        }
                        if (!inputDone) {
                            int dequeueInputBuffer = createDecoderByType.dequeueInputBuffer(10000L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = createDecoderByType.getInputBuffer(dequeueInputBuffer);
                                inputBuffer.getClass();
                                int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                                long sampleTime2 = mediaExtractor.getSampleTime();
                                // Input stops at real end of data, or one second past endUs so
                                // that the decoder still emits the frames near the end of the
                                // window.
                                if (readSampleData < 0 || sampleTime2 >= endUs + 1000000) {
                                    // Records whether input ended because the file ran out and not
                                    // because of the window cut-off; only the former can make
                                    // endOfStream true.
                                    inputReachedEnd = readSampleData < 0;
                                    // Flag 4 is the end-of-stream flag; an empty buffer carrying
                                    // it tells the decoder to flush.
                                    createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                                    inputDone = true;
                                } else {
                                    createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, sampleTime2, 0);
                                    mediaExtractor.advance();
                                }
                            }
                        }
                        int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, 10000L);
                        // -2 signals an output format change; the decoder's actual rate and
                        // channel count replace the track values used in timing and downmixing.
                        if (dequeueOutputBuffer == -2) {
                            MediaFormat outputFormat = createDecoderByType.getOutputFormat();
                            outputFormat.getClass();
                            sampleRate = outputFormat.getInteger("sample-rate");
                            channelCount = outputFormat.getInteger("channel-count");
                            // Accepts 8000 to 192000 Hz and 1 to 8 channels.
                            if (!(8000 <= sampleRate && sampleRate < 192001 && 1 <= channelCount && channelCount < 9)) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            } else if (outputFormat.containsKey("pcm-encoding") && outputFormat.getInteger("pcm-encoding") != 2) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                        } else if (dequeueOutputBuffer >= 0) {
                            try {
                                ByteBuffer outputBuffer = createDecoderByType.getOutputBuffer(dequeueOutputBuffer);
                                outputBuffer.getClass();
                                ByteBuffer order = outputBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                ((Buffer) order).position(bufferInfo.offset);
                                ((Buffer) order).limit(bufferInfo.offset + bufferInfo.size);
                                long frameIndex = 0;
                                // Mix each 16-bit frame down to mono, keeping only frames inside the requested range
                                while (order.remaining() >= channelCount * 2) {
                                    // Frame time is derived from the buffer's timestamp and the
                                    // frame offset; at 44100 Hz, frame 441 of a buffer stamped
                                    // 1,000,000 µs is at 1,010,000 µs.
                                    long frameTimeUs = bufferInfo.presentationTimeUs + ((frameIndex * 1000000) / sampleRate);
                                    int sum = 0;
                                    for (int ch = 0; ch < channelCount; ch++) {
                                        sum += order.getShort();
                                    }
                                    if (frameTimeUs >= startUs && frameTimeUs < endUs) {
                                        // Integer division truncates toward zero. Stereo samples
                                        // 101 and 100 average to 100, which stays within the
                                        // 16-bit range.
                                        int average = sum / channelCount;
                                        // Written low byte first, so the output is little-endian.
                                        byteArrayOutputStream.write(average & 255);
                                        byteArrayOutputStream.write((average >> 8) & 255);
                                    }
                                    frameIndex++;
                                }
                                // Two bytes per mono frame, so the cap is 9 seconds; at 16000 Hz
                                // that is 288,000 bytes.
                                if (byteArrayOutputStream.size() > sampleRate * 18) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                boolean finished = true;
                                // Overwritten for each output buffer, so the value kept is the one
                                // from the final buffer.
                                endOfStream = inputReachedEnd && (bufferInfo.flags & 4) != 0;
                                // Decoding continues until a buffer starts at or after endUs or
                                // carries the end-of-stream flag.
                                if (bufferInfo.presentationTimeUs < endUs && (bufferInfo.flags & 4) == 0) {
                                    finished = false;
                                }
                                outputDone = finished;
                            } finally {
                                // Released even when the size check throws, so the codec never
                                // keeps the buffer.
                                createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, false);
                            }
                        }
                    }
                    result = nc.u_2.c(new mc.d_2[] {
                            new mc.d_2("pcm", byteArrayOutputStream.toByteArray()),
                            new mc.d_2("sampleRate", Integer.valueOf(sampleRate)),
                            new mc.d_2("durationMs", Long.valueOf(durationUs / 1000)),
                            new mc.d_2("endOfStream", Boolean.valueOf(endOfStream))});
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            } else {
                throw new IllegalStateException("未找到音轨");
            }
        } catch (Throwable th) {
            if (mediaCodec != null) {
                try {
                    mediaCodec.stop();
                } catch (Throwable ignored) {
                }
            }
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            mediaExtractor.release();
            throw th;
        }
        try {
            mediaCodec.stop();
        } catch (Throwable ignored) {
        }
        mediaCodec.release();
        mediaExtractor.release();
        return result;
    }
}
