/*
 * Samples a video file every 500 ms on a background thread, runs text recognition on each frame,
 * and keeps only subtitle-like lines near the middle of the frame width. Each kept line becomes a
 * map of its text plus its top and bottom edges as fractions of frame height, and the lines are
 * grouped per sample with start and end times. Progress, the final list or a failure is posted to
 * the owner's main handler, each tagged with the generation this run started with. The loop stops
 * early once the owner's generation changes or its cancelled flag is set, and the retriever and
 * recognizer are always released.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import callbacks.NotifyTask;
import collections.CollectionUtil;
import nc.MapUtil2;
import kotlin.collections.CollectionsKt;
import core.Entry;
import defaults.BaseOptions;
import image.SourceImage;
import options.ScriptOptions;
import recognition.Recognizer;
import recognition.RecognizerFactory;
import tasksync.TaskAwait;
import text.RecognizedElement;
import text.RecognizedLine;
import text.RecognizedText;
import text.RecognizedBlock;

public final class FrameTextExtractor implements Runnable {
    /**
     * When true, the recognizer is built from the alternate options instead of the default ones.
     */
    public final boolean useFastPath;
    public final String videoPath;
    /**
     * Compared with owner.generation before every sample; a mismatch means a newer run has
     * replaced this one, and sampling stops.
     */
    public final int generation;
    public final PhotoLookupManager owner;

    public FrameTextExtractor(boolean useFastPath, String videoPath, int generation, PhotoLookupManager owner) {
        this.useFastPath = useFastPath;
        this.videoPath = videoPath;
        this.generation = generation;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean fastPath = useFastPath;
        String path = videoPath;
        int gen = generation;
        PhotoLookupManager mgr = owner;
        android.os.Process.setThreadPriority(10); // Background
        // Released in the outer finally on every path.
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        
        // Text recognizer for the sampled frames
        Recognizer rec = fastPath
                ? RecognizerFactory.create(new ScriptOptions())
                : RecognizerFactory.create(BaseOptions.DEFAULT);
        
        // Any exception from file checks, metadata, decoding or recognition lands in the catch
        // below and ends the run with a failure notice instead of results.
        try {
            File f = new File(path);
            // The path must name an existing regular file; a directory or missing path goes
            // straight to the failure path.
            if (!f.isFile()) throw new IllegalArgumentException("Failed requirement.");
            r.setDataSource(path);
            // Key 9 is MediaMetadataRetriever's duration key, returned as a millisecond string; a
            // missing value becomes 0 and is rejected by the range check.
            String durStr = r.extractMetadata(9);
            long durMs = durStr != null ? Long.parseLong(durStr) : 0;
            
            // Accepts durations from 1 ms to 14,400,000 ms (four hours) inclusive; a zero or
            // longer duration fails the run.
            if (!(1L <= durMs && durMs < 14400001L)) throw new IllegalArgumentException("Failed requirement.");

            ArrayList<Map<String, Object>> resultsList = new ArrayList<>();
            // timeMs advances by 500 on every pass, even when no frame decodes, and the loop
            // re-checks generation and cancellation before each sample. A superseded or cancelled
            // run therefore still falls through and posts what it gathered so far.
            long timeMs = 0;
            
            // Sampling Loop (500ms interval)
            while (timeMs < durMs && gen == mgr.generation && !mgr.cancelled) {
                // getFrameAtTime takes microseconds, hence the factor 1000; OPTION_CLOSEST asks
                // for the frame nearest that time rather than the nearest sync frame, and a null
                // frame is skipped.
                Bitmap bitmap = r.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (bitmap != null) {
                    try {
                        // Start time in elapsedRealtime milliseconds, handed to the image-creation
                        // log call.
                        long startNs = SystemClock.elapsedRealtime();
                        SourceImage hImage = new SourceImage(bitmap);
                        SourceImage.recordCreation(1, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), startNs);
                        
                        // Blocking text recognition
                        RecognizedText result = (RecognizedText) TaskAwait.await(rec.process(hImage), 20L);
                        // If the await above throws, the inner finally still recycles the bitmap
                        // and the outer catch ends the whole run as a failure.
                        Iterable blocksRaw = Collections.unmodifiableList(result.blocks);
                        
                        // Flattens every block's lines into one list in recognition order, reading
                        // each block's lines under that block's lock.
                        ArrayList<RecognizedLine> flatBlocks = new ArrayList<>();
                        Iterator it = blocksRaw.iterator();
                        while (it.hasNext()) {
                            RecognizedBlock block = (RecognizedBlock) it.next();
                            AbstractList lines;
                            synchronized (block) {
                                lines = block.lines;
                            }
                            CollectionsKt.addAll(flatBlocks, lines);
                        }

                        // Keep lines of subtitle size whose centre lies in the middle of the frame
                        ArrayList<RecognizedLine> filters = new ArrayList<>();
                        Iterator it2 = flatBlocks.iterator();
                        while (it2.hasNext()) {
                            RecognizedLine block = (RecognizedLine) it2.next();
                            Rect rect = block.bounds;
                            // A line without a bounding box cannot be placed and is dropped.
                            if (rect == null) continue;
                            
                            // Keeps lines at most 13% of frame height tall and at least 8% of
                            // frame width wide whose horizontal centre lies between 12% and 88% of
                            // the width. For a 1920x1080 frame that is height ≤ 140.4, width ≥
                            // 153.6 and centerX from 230 to 1689 after the int casts.
                            boolean tooFlat = (rect.height() <= (bitmap.getHeight() * 0.13));
                            boolean tooSmall = (rect.width() >= (bitmap.getWidth() * 0.08));
                            if (tooFlat && tooSmall) {
                                int left = (int)(bitmap.getWidth() * 0.12);
                                int right = (int)(bitmap.getWidth() * 0.88);
                                int centerX = rect.centerX();
                                if (left <= centerX && centerX <= right) {
                                    filters.add(block);
                                }
                            }
                        }

                        // Line order comes from SortComparator(2), and the per-sample line list
                        // keeps that order.
                        Iterable sorted = CollectionUtil.sortedWith(filters, new SortComparator(2));
                        ArrayList<Map<String, Object>> currentLineList = new ArrayList<>();
                        
                        Iterator it3 = sorted.iterator();
                        while (it3.hasNext()) {
                            RecognizedLine block = (RecognizedLine) it3.next();
                            Iterable lines;
                            synchronized (block) { lines = block.elements; }

                            // Collects element heights so the tallest element sets the reference
                            // height h, which is 0 when no element has a box.
                            ArrayList<Integer> heights = new ArrayList<>();
                            for (Object o : lines) {
                                Rect box = ((RecognizedElement) o).bounds;
                                Integer height = box != null ? box.height() : null;
                                if (height != null) heights.add(height);
                            }
                            Integer maxH = (Integer) CollectionUtil.maxOrNull(heights);
                            int h = maxH != null ? maxH : 0;
                            
                            Iterable currentElements;
                            synchronized (block) { currentElements = block.elements; }
                            ArrayList<RecognizedElement> heightFiltered = new ArrayList<>();
                            for (Object o : currentElements) {
                                RecognizedElement element = (RecognizedElement) o;
                                Rect box = element.bounds;
                                int height = box != null ? box.height() : 0;
                                // Drops elements shorter than 55% of the tallest; with h = 40 only
                                // heights of 22 or more survive. Boxless elements count as height
                                // 0 and survive only when h is 0.
                                if (height >= h * 0.55) heightFiltered.add(element);
                            }
                            
                            // Only boxed survivors give position; boxless survivors still add text
                            // to the join below.
                            ArrayList<Rect> finalLines = new ArrayList<>();
                            for (RecognizedElement element : heightFiltered) {
                                Rect box = element.bounds;
                                if (box != null) finalLines.add(box);
                            }
                            Map lineData = null;
                            // A line whose surviving elements all lack boxes produces no entry.
                            if (!finalLines.isEmpty()) {
                                // Survivors are mapped through SwitchFunction(3) and joined with
                                // single spaces.
                                String text = CollectionUtil.joinToString(heightFiltered, " ", null, null, new SwitchFunction(3), 30);
                                Entry textPair = new Entry("text", text);
                                Iterator<Rect> topIt = finalLines.iterator();
                                // Cannot fire, because finalLines was just checked to be
                                // non-empty.
                                if (!topIt.hasNext()) throw new NoSuchElementException();
                                // Takes the smallest top, the highest edge; with tops 900 and 910
                                // on a 1080-pixel frame this gives 900 / 1080 ≈ 0.833.
                                int top = topIt.next().top;
                                while (topIt.hasNext()) {
                                    int nextTop = topIt.next().top;
                                    if (top > nextTop) top = nextTop;
                                }
                                Entry topPair = new Entry("top", (double) top / bitmap.getHeight());
                                Iterator<Rect> bottomIt = finalLines.iterator();
                                if (!bottomIt.hasNext()) throw new NoSuchElementException();
                                // Takes the largest bottom, the lowest edge, normalised the same
                                // way by frame height.
                                int bottom = bottomIt.next().bottom;
                                while (bottomIt.hasNext()) {
                                    int nextBottom = bottomIt.next().bottom;
                                    if (bottom < nextBottom) bottom = nextBottom;
                                }
                                Entry bottomPair = new Entry("bottom", (double) bottom / bitmap.getHeight());
                                lineData = MapUtil2.mapOf(textPair, topPair, bottomPair);
                            }
                            if (lineData != null) currentLineList.add(lineData);
                        }

                        // A sample with no qualifying line adds nothing, so resultsList only holds
                        // frames that showed subtitle text.
                        if (!currentLineList.isEmpty()) {
                            // endMs is clamped to the duration: with durMs 1200 the sample at 1000
                            // ends at 1200 rather than 1500.
                            resultsList.add(MapUtil2.mapOf(
                                new Entry("startMs", timeMs),
                                new Entry("endMs", Math.min(timeMs + 500, durMs)),
                                new Entry("lines", currentLineList)
                            ));
                        }
                    } finally {
                        // Frees the pixels even when recognition throws; the bitmap must not be
                        // touched after this.
                        bitmap.recycle();
                    }
                }
                timeMs += 500;
                // Reports progress every 5000 ms of video and once at the end. For durMs 12300
                // that is at 5000, 10000 and 12500, so the reported time can exceed the duration.
                if ((timeMs % 5000 == 0) || timeMs >= durMs) {
                    mgr.mainHandler.post(new SubtitleProgressTask(gen, mgr, timeMs, durMs));
                }
            }
            // Also posted when the loop ended through cancellation or a generation change,
            // carrying the partial results.
            mgr.mainHandler.post(new SsdpTask(gen, mgr, resultsList, 1));
        } catch (Exception e) {
            // Failure notice with code 2, tagged with this run's generation.
            mgr.mainHandler.post(new NotifyTask(gen, mgr, 2));
        } finally {
            // Runs on every path, closing the recognizer and releasing the retriever whether the
            // run finished, stopped early or failed.
            rec.close();
            try { r.release(); } catch (java.io.IOException ignored) { }
        }
    }
}
