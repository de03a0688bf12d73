/*
 * Runs one of two background jobs chosen by mode. Mode 0 checks an image file path, builds an
 * image to read (from a scaled bitmap when one is available), runs text recognition with a
 * recognizer cached on the PhotoLookupManager, and waits for the result. It then posts a map of image
 * size and bounded words or lines to the handler's main thread, or posts a timeout or error task
 * there instead. Any other mode clears an AtomicBoolean and passes the two flags to
 * ProcessorHolder.updateWakeLock. The scaled bitmap is recycled on every path, and release is
 * handed to a task listener while recognition may still be using it.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;

import java.io.File;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera2.RunnableTask;
import app.cast.CastTask;
import kotlin.collections.CollectionsKt;
import collections.IterableUtils;
import nc.MapUtil2;
import core.Entry;
import defaults.BaseOptions;
import image.SourceImage;
import app.media3.ProcessorHolder;
import recognition.RecognizerFactory;
import options.ScriptOptions;
import playback.ProcessorOwner;
import recognition.Recognizer;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;
import tasksync.TaskAwait;
import text.RecognizedBlock;
import text.RecognizedElement;
import text.RecognizedLine;
import text.RecognizedPart;
import text.RecognizedText;
import util.IndexedCallback;

/**
 * All five fields are set once in the constructor, and their meaning depends on mode, so the casts
 * in run only succeed when target and argument match the mode the caller chose.
 */
public final class OcrTask implements Runnable {
    /**
     * 0 selects the OCR branch; every other value, not just 1, selects the wake lock branch.
     */
    public final int mode;
    /**
     * A PhotoLookupManager in mode 0 and a ProcessorOwner otherwise; a mismatch fails with
     * ClassCastException inside run.
     */
    public final Object target;
    /**
     * The image file path as a String in mode 0, and an AtomicBoolean otherwise.
     */
    public final Serializable argument;
    /**
     * In mode 0, useLines picks the recognizer and the word source, and longTimeout both lengthens
     * the wait and switches the output from words to lines; in other modes both go unchanged to
     * updateWakeLock.
     */
    public final boolean useLines, longTimeout;

    public OcrTask(Object ocrResultHandler, Serializable argument, boolean useLines, boolean longTimeout, int mode) {
        this.mode = mode;
        this.target = ocrResultHandler;
        this.argument = argument;
        this.useLines = useLines;
        this.longTimeout = longTimeout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PhotoLookupManager ocrResultHandler = (PhotoLookupManager) this.target;
                String sourcePath = (String) this.argument;
                boolean useLines = this.useLines;
                boolean longTimeout = this.longTimeout;
                // A handler already cancelled gets nothing posted, not even an error.
                if (ocrResultHandler.cancelled) {
                    return;
                }
                try {
                    File sourceFile = new File(sourcePath);
                    // Failed requirements throw IllegalArgumentException, which the outer catch
                    // turns into the generic error post, not the timeout post.
                    if (!sourceFile.isFile()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Accepts files from 1 byte up to 25 MiB
                    long length = sourceFile.length();
                    // Worked bounds: a 0-byte file fails the first test, 26214400 bytes passes,
                    // and 26214401 bytes fails the second test.
                    if (1L > length || length >= 26214401L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // This URI-based image stays in use only when decodeLookupBitmap returns null.
                    SourceImage decoderContext = SourceImage.fromUri(ocrResultHandler.appContext, Uri.fromFile(sourceFile));
                    Bitmap scaledBitmap = PhotoLookupManager.decodeLookupBitmap(sourcePath);
                    // Declared outside the inner try so both cleanup paths can tell whether
                    // recognition was ever started.
                    PendingTask recognitionTask = null;
                    try {
                        if (scaledBitmap != null) {
                            long startTime = SystemClock.elapsedRealtime();
                            // The scaled bitmap replaces the URI-based image, so the width and
                            // height read below describe the image actually recognized.
                            decoderContext = new SourceImage(scaledBitmap);
                            SourceImage.recordCreation(1, scaledBitmap.getHeight(), scaledBitmap.getWidth(),
                                    scaledBitmap.getAllocationByteCount(), startTime);
                        }
                        int width = decoderContext.width;
                        int height = decoderContext.height;
                        Recognizer recognizer;
                        // Each recognizer is created lazily and stored on the handler, so later
                        // tasks on the same handler reuse it: secondaryResult built with
                        // ScriptOptions for line mode, primaryResult with BaseOptions.DEFAULT
                        // otherwise.
                        if (useLines) {
                            recognizer = ocrResultHandler.secondaryResult;
                            if (recognizer == null) {
                                recognizer = RecognizerFactory.create(new ScriptOptions());
                                ocrResultHandler.secondaryResult = recognizer;
                            }
                        } else {
                            recognizer = ocrResultHandler.primaryResult;
                            if (recognizer == null) {
                                recognizer = RecognizerFactory.create(BaseOptions.DEFAULT);
                                ocrResultHandler.primaryResult = recognizer;
                            }
                        }

                        // Cancellation is checked again after the slow setup; in that case the
                        // recognizer is closed, recognitionTask stays null and nothing is posted.
                        if (ocrResultHandler.cancelled) {
                            recognizer.close();
                        } else {
                            recognitionTask = recognizer.process(decoderContext);

                            // Waits up to a limit of 45 when longTimeout is set and 15 otherwise;
                            // running out throws TimeoutException, which the outer catch handles.
                            RecognizedText extracted = (RecognizedText) TaskAwait.await(recognitionTask, longTimeout ? 45L : 15L);

                            Map map;
                            if (!longTimeout) {
                                // Build map of recognized words with their bounds
                                ArrayList words;
                                if (useLines) {
                                    // Blocks are flattened into lines and lines into elements;
                                    // only the list reference is read under each block's or line's
                                    // lock, and the copy happens outside it.
                                    Iterable blocks = Collections.unmodifiableList(extracted.blocks);
                                    ArrayList lines = new ArrayList<>();
                                    for (RecognizedBlock block : (Iterable<RecognizedBlock>) blocks) {
                                        AbstractList blockLines;
                                        synchronized (block) {
                                            blockLines = block.lines;
                                        }
                                        CollectionsKt.addAll(lines, blockLines);
                                    }
                                    ArrayList elements = new ArrayList<>();
                                    for (Object item : lines) {
                                        RecognizedLine line = (RecognizedLine) item;
                                        AbstractList lineElements;
                                        synchronized (line) {
                                            lineElements = line.elements;
                                        }
                                        CollectionsKt.addAll(elements, lineElements);
                                    }
                                    words = new ArrayList<>();
                                    for (Object item : elements) {
                                        RecognizedPart element = (RecognizedElement) item;
                                        Rect bbox = element.bounds;
                                        Map bboxMap;
                                        if (bbox == null) {
                                            bboxMap = null;
                                        } else {
                                            bboxMap = MapUtil2.mapOf(new Entry("text", element.getText()),
                                                    new Entry("left", Integer.valueOf(bbox.left)),
                                                    new Entry("top", Integer.valueOf(bbox.top)),
                                                    new Entry("right", Integer.valueOf(bbox.right)),
                                                    new Entry("bottom", Integer.valueOf(bbox.bottom)));
                                        }
                                        // Elements without a bounding box are dropped, so words
                                        // can be shorter than elements; bounds of left 10, top 20,
                                        // right 50, bottom 30 give an entry with the text and
                                        // those four numbers.
                                        if (bboxMap != null) {
                                            words.add(bboxMap);
                                        }
                                    }
                                } else {
                                    // Without useLines, words come from
                                    // PhotoLookupManager.buildLookupTokens, and each OcrWord turns itself
                                    // into a map.
                                    ArrayList wordEntries = PhotoLookupManager.buildLookupTokens(extracted);
                                    words = new ArrayList<>(IterableUtils.sizeOrDefault(wordEntries, 10));
                                    for (Object item : wordEntries) {
                                        words.add(((OcrWord) item).toMap());
                                    }
                                }
                                // The short-timeout result has the keys width, height, words and
                                // text, where text is the recognizer's full text.
                                map = MapUtil2.mapOf(new Entry("width", Integer.valueOf(width)),
                                        new Entry("height", Integer.valueOf(height)),
                                        new Entry("words", words),
                                        new Entry("text", extracted.text));
                            } else {
                                // Build map of recognized lines with their bounds
                                Iterable blocks = Collections.unmodifiableList(extracted.blocks);
                                ArrayList lines = new ArrayList<>();
                                for (RecognizedBlock block : (Iterable<RecognizedBlock>) blocks) {
                                    AbstractList blockLines;
                                    synchronized (block) {
                                        blockLines = block.lines;
                                    }
                                    CollectionsKt.addAll(lines, blockLines);
                                }
                                // Same block-to-line flattening as above, but lines are the final
                                // units and each line's own bounds are used.
                                ArrayList allLines = new ArrayList<>();
                                for (Object item : lines) {
                                    RecognizedPart line = (RecognizedLine) item;
                                    Rect bbox = line.bounds;
                                    Map bboxMap;
                                    if (bbox == null) {
                                        bboxMap = null;
                                    } else {
                                        bboxMap = MapUtil2.mapOf(new Entry("text", line.getText()),
                                                new Entry("left", Integer.valueOf(bbox.left)),
                                                new Entry("top", Integer.valueOf(bbox.top)),
                                                new Entry("right", Integer.valueOf(bbox.right)),
                                                new Entry("bottom", Integer.valueOf(bbox.bottom)));
                                    }
                                    // Lines without bounds are skipped, just as words are above.
                                    if (bboxMap != null) {
                                        allLines.add(bboxMap);
                                    }
                                }
                                // The long-timeout result has only width, height and lines, with
                                // no overall text key.
                                map = MapUtil2.mapOf(new Entry("width", Integer.valueOf(width)),
                                        new Entry("height", Integer.valueOf(height)),
                                        new Entry("lines", allLines));
                            }

                            // Post the result to the main thread
                            ocrResultHandler.mainHandler.post(new CastTask(ocrResultHandler, map, 29));
                        }
                    } catch (Throwable throwable) {
                        // Release the bitmap, waiting for a still running recognition first
                        if (scaledBitmap != null) {
                            // The bitmap must outlive a recognition still in progress, so its
                            // release goes to a success listener on the task instead of recycling
                            // it at once.
                            if (recognitionTask != null && !recognitionTask.isComplete()) {
                                SuccessListener successListener = new SuccessListener(TaskExecutors.DEFAULT,
                                        new IndexedCallback(scaledBitmap, 13));
                                recognitionTask.listeners.add(successListener);
                                recognitionTask.flushListeners();
                            } else {
                                scaledBitmap.recycle();
                            }
                        }
                        // Rethrown so the outer catch posts the matching error; a Throwable that
                        // is not an Exception escapes run.
                        throw throwable;
                    }
                    // Cleanup on the normal path, reached after a posted result and after the
                    // cancelled branch, where recognitionTask is null and the bitmap is recycled
                    // at once.
                    if (scaledBitmap != null) {
                        if (recognitionTask == null || recognitionTask.isComplete()) {
                            scaledBitmap.recycle();
                        } else {
                            // Recycle only once the recognition has finished with the bitmap
                            SuccessListener successListener = new SuccessListener(TaskExecutors.DEFAULT,
                                    new IndexedCallback(scaledBitmap, 13));
                            recognitionTask.listeners.add(successListener);
                            recognitionTask.flushListeners();
                        }
                    }
                    return;
                } catch (Exception exception) {
                    // A timeout and every other Exception, including the size and file checks,
                    // answer OCR_IMAGE through DispatchTask kind 14.
                    if (exception instanceof TimeoutException) {
                        ocrResultHandler.mainHandler.post(new app.camera.DispatchTask(ocrResultHandler, 14));
                    } else {
                        ocrResultHandler.mainHandler.post(new app.camera.DispatchTask(ocrResultHandler, 14));
                    }
                    return;
                }
            }

            default: {
                // The OCR meanings of the fields do not apply here: the flag is cleared before
                // updateWakeLock runs, and owner.holder must be a ProcessorHolder.
                ProcessorOwner owner = (ProcessorOwner) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                boolean useLines = this.useLines;
                boolean longTimeout = this.longTimeout;
                atomicBoolean.set(false);
                ProcessorHolder.updateWakeLock((ProcessorHolder) owner.holder, useLines, longTimeout);
                return;
            }
        }
    }
}
