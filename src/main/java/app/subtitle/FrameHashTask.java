/*
 * Computes a compact fingerprint of one video frame on a background thread, or hands download work
 * to a downloader, depending on which constructor built the task. For kind 0, run opens the file
 * with MediaMetadataRetriever, checks the duration and requested time, grabs the frame, then crops
 * it and shrinks it to a 9 by 9 grid. From that grid it derives two 64-bit difference hashes, the
 * average colour and the luminance variance. The resulting map, or null on any failure, is posted
 * to the requester's handler rather than delivered on this thread. Other kinds pass the stored
 * fields straight to the downloader.
 */
package app.subtitle;

import app.cast.DispatchTask;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.SystemClock;

import gd.StringUtil;
import plugin.ExportCallback;
import mc.Pair;
import nc.ListUtil;
import nc.MapUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameHashTask implements Runnable {

    /**
     * Selects the branch in run: 0 for frame hashing, 1 for listener notification, and any other
     * value for response delivery.
     */
    public final int kind;

    /**
     * Holds either the file path or the downloader; run casts it according to kind, so it must
     * match the constructor used.
     */
    public final Object source;

    public final long timeMs;

    /**
     * Holds either the requester whose handler receives the result, or the request passed to the
     * downloader.
     */
    public final Object target;

    /**
     * Holds either the frame callback or the downloader-side result object, and run casts it
     * according to kind.
     */
    public final Object callback;

    /**
     * Always sets kind 0; timeMs is the frame position in milliseconds.
     */
    public FrameHashTask(String path, long timeMs, PhotoLookupManager requester, ExportCallback callback) {
        this.kind = 0;
        this.source = path;
        this.timeMs = timeMs;
        this.target = requester;
        this.callback = callback;
    }

    /**
     * The caller supplies kind, which decides whether run notifies or delivers.
     */
    public FrameHashTask(v.Downloader downloader, v.Request request, long timeMs, v.ResultTarget resultTarget, int kind) {
        this.kind = kind;
        this.source = downloader;
        this.target = request;
        this.timeMs = timeMs;
        this.callback = resultTarget;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String path = (String) this.source;
                PhotoLookupManager requester = (PhotoLookupManager) this.target;
                ExportCallback frameCallback = (ExportCallback) this.callback;
                long timeMs = this.timeMs;
                // Background priority keeps decoding from competing with the UI thread.
                android.os.Process.setThreadPriority(10);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                Map map;
                try {
                    // Every failure below throws and is caught further down, so the caller gets a
                    // null result instead of an exception.
                    if (!new File(path).isFile()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    mediaMetadataRetriever.setDataSource(path);
                    // Key 9 is the duration key; a missing value becomes 0 and is then rejected by
                    // the range check.
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                    long durationMs = extractMetadata != null ? Long.parseLong(extractMetadata) : 0L;
                    // Only clips from 1 ms up to 4 hours are accepted
                    if (!(1L <= durationMs && durationMs < 14400001L)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Times past the end are refused, while timeMs equal to durationMs is still
                    // allowed.
                    if (timeMs > durationMs) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Bitmap bitmap;
                    if (Build.VERSION.SDK_INT >= 27) {
                        // Frame positions are given in microseconds, hence the factor 1000.
                        bitmap = MediaScreenUtils.extractThumbnail(mediaMetadataRetriever, 1000 * timeMs);
                    } else {
                        // Option 3 asks for the frame closest to the time, not just the nearest
                        // sync frame.
                        bitmap = mediaMetadataRetriever.getFrameAtTime(1000 * timeMs, 3);
                    }
                    if (bitmap == null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    try {
                        // Crop to the central part of the frame
                        int width = bitmap.getWidth() / 10;
                        int height = (bitmap.getHeight() * 15) / 100;
                        int width2 = (bitmap.getWidth() * 8) / 10;
                        int cropWidth = width2 < 1 ? 1 : width2;
                        int height2 = (bitmap.getHeight() * 7) / 10;
                        Bitmap inner = Bitmap.createBitmap(bitmap, width, height, cropWidth, height2 < 1 ? 1 : height2);
                        try {
                            // Nine columns give eight horizontal comparisons per row, and nine
                            // rows give eight vertical ones, so both hashes fill exactly 64 bits.
                            Bitmap small = Bitmap.createScaledBitmap(inner, 9, 9, true);
                            try {
                                int[] pixels = new int[81];
                                small.getPixels(pixels, 0, 9, 0, 0, 9, 9);
                                ArrayList<Integer> luminance = new ArrayList<>(81);
                                int redSum = 0;
                                int greenSum = 0;
                                int blueSum = 0;
                                for (int index = 0; index < 81; index++) {
                                    int pixel = pixels[index];
                                    int red = Color.red(pixel);
                                    int green = Color.green(pixel);
                                    int blue = Color.blue(pixel);
                                    redSum += red;
                                    greenSum += green;
                                    blueSum += blue;
                                    // Integer Rec. 601 luma weights that sum to 1000; pure white
                                    // (255,255,255) gives 255000/1000 = 255.
                                    luminance.add(Integer.valueOf((blue * 114 + ((green * 587) + (red * 299))) / 1000));
                                }
                                int luminanceSum = 0;
                                for (int index = 0; index < luminance.size(); index++) {
                                    luminanceSum += ((Number) luminance.get(index)).intValue();
                                }
                                double mean = luminanceSum / 81.0;
                                double squaredSum = 0.0;
                                for (int index = 0; index < luminance.size(); index++) {
                                    double diff = ((Number) luminance.get(index)).intValue() - mean;
                                    squaredSum += diff * diff;
                                }
                                // Population variance of the 81 luminance values, so a flat frame
                                // scores 0.
                                double energy = squaredSum / 81;
                                // Difference hashes: compare each value with its right and lower neighbour
                                long horizontalBits = 0L;
                                long verticalBits = 0L;
                                for (int row = 0; row < 8; row++) {
                                    for (int col = 0; col < 8; col++) {
                                        // Bits use an 8-wide index while cells use the 9-wide
                                        // grid; for row 2, col 3 the bit is 19, the cell is 21,
                                        // its right neighbour is 22 and its lower neighbour is 30.
                                        int bit = (row * 8) + col;
                                        int cell = (row * 9) + col;
                                        if (((Number) luminance.get(cell)).intValue() > ((Number) luminance.get(cell + 1)).intValue()) {
                                            horizontalBits |= 1L << bit;
                                        }
                                        if (((Number) luminance.get(cell)).intValue() > ((Number) luminance.get(((row + 1) * 9) + col)).intValue()) {
                                            verticalBits |= 1L << bit;
                                        }
                                    }
                                }
                                Pair timePair = new Pair("timeMs", Long.valueOf(timeMs));
                                Pair durationPair = new Pair("durationMs", Long.valueOf(durationMs));
                                // The hex text goes to StringUtil.padStart with width 16, so both
                                // hashes are reported at the same length.
                                String horizontal = StringUtil.padStart(16, toUnsignedHex(horizontalBits));
                                Pair horizontalPair = new Pair("horizontal", horizontal);
                                String vertical = StringUtil.padStart(16, toUnsignedHex(verticalBits));
                                Pair verticalPair = new Pair("vertical", vertical);
                                // Channel averages use integer division, so they are truncated.
                                Integer[] rgb = new Integer[] {redSum / 81, greenSum / 81, blueSum / 81};
                                List list = ListUtil.listOf(rgb);
                                map = MapUtil2.mapOf(new Pair[] {
                                        timePair,
                                        durationPair,
                                        horizontalPair,
                                        verticalPair,
                                        new Pair("rgb", list),
                                        new Pair("energy", Double.valueOf(energy)),
                                        new Pair("elapsedMs", Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime))
                                });
                            } finally {
                                // Scaling or cropping can hand back the input bitmap itself; these
                                // checks stop a bitmap from being recycled while an outer block
                                // still owns it, and the outermost bitmap is always recycled.
                                if (small != inner) {
                                    small.recycle();
                                }
                            }
                        } finally {
                            if (inner != bitmap) {
                                inner.recycle();
                            }
                        }
                    } finally {
                        bitmap.recycle();
                    }
                } catch (Exception unused) {
                    // Any exception, including a bad path, a parse error or a decoder failure,
                    // becomes a null map.
                    map = null;
                } finally {
                    try {
                        // The retriever is released in all cases, and errors from release are
                        // swallowed so they cannot replace the result.
                        mediaMetadataRetriever.release();
                    } catch (Throwable ignored) {
                    }
                }
                Map result;
                if (map != null) {
                    // Measured again after release, so this value overwrites the one inside the
                    // map and includes cleanup time.
                    Long elapsedMs = SystemClock.elapsedRealtime() - elapsedRealtime;
                    if (map.isEmpty()) {
                        result = Collections.singletonMap("elapsedMs", elapsedMs);
                    } else {
                        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                        linkedHashMap.put("elapsedMs", elapsedMs);
                        result = linkedHashMap;
                    }
                } else {
                    result = null;
                }
                // Posted even when result is null, so every run of kind 0 posts exactly one
                // DispatchTask, whether it succeeded or not.
                requester.mainHandler.post(new DispatchTask(requester, result, frameCallback, 11));
                return;
            }
            case 1: {
                v.Downloader downloader = (v.Downloader) this.source;
                v.Request data = (v.Request) this.target;
                v.Listener listener = (v.Listener) this.callback;
                // Hands over the request, the stored time value and the listener unchanged.
                downloader.notifyListener(data, this.timeMs, listener);
                return;
            }
            default: {
                v.Downloader downloader = (v.Downloader) this.source;
                v.Request data = (v.Request) this.target;
                w.Response response = (w.Response) this.callback;
                // Same handoff, but delivers the stored response object.
                downloader.deliverResponse(data, this.timeMs, response);
                return;
            }
        }
    }

    // Hex digits of the value read as an unsigned 64-bit number
    private static String toUnsignedHex(long value) {
        // The library handles zero and positive values; only negative values need the manual path.
        if (value == 0L) {
            return "0";
        }
        if (value > 0L) {
            return Long.toString(value, 16);
        }
        // Each round takes the low four bits and shifts unsigned, so the loop ends after at most
        // 16 digits; -1 yields sixteen 'f' characters, and no leading zeros are produced.
        char[] digits = new char[64];
        int position = 64;
        do {
            position--;
            digits[position] = Character.forDigit((int) value & 0xf, 16);
            value >>>= 4;
        } while (value != 0L);
        return new String(digits, position, 64 - position);
    }
}
