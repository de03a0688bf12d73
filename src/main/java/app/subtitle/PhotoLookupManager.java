/*
 * Serves the "com.jaltetro.english/photo-lookup" channel through a PluginHandler and prepares
 * photos for word lookup. decodeLookupBitmap turns transparent non-JPEG images into opaque
 * bitmaps. buildLookupTokens walks the album's sections, their paragraphs and then their lines,
 * and produces entries from WORD_PATTERN matches on every line that has bounds. The constructor
 * creates two single-thread executors and a main-looper handler for this work, and the volatile
 * fields hold state that more than one thread reads.
 */
package app.subtitle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.bridge.PluginHandler;

import com.jaltetro.english.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

public final class PhotoLookupManager {
    public final Context appContext;
    public final w2.p_2 channel;
    public final ExecutorService decodeExecutor;
    public final Handler mainHandler;
    public final ExecutorService workerExecutor;
    public ImportReply activeRequest;
    /**
     * Volatile, so a write made on one thread is visible to reads on the executors or the main
     * thread without locking.
     */
    public volatile boolean cancelled;
    public ImportReply currentRequest;
    public volatile int generation;
    public recognition.Recognizer primaryResult;
    public recognition.Recognizer secondaryResult;

    public PhotoLookupManager(MainActivity mainActivity, l0.e_2 messenger) {
        this.appContext = mainActivity.getApplicationContext();
        this.channel = new w2.p_2(messenger, "com.jaltetro.english/photo-lookup");
        // Each executor runs one task at a time in submission order. Because decoding has its own
        // queue, a slow decode does not wait behind worker tasks.
        this.workerExecutor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.decodeExecutor = Executors.newSingleThreadExecutor();
        // The handler is installed last, after every executor and the main handler are assigned.
        this.channel.l(new PluginHandler(this, 12));
    }

    // Flattens a transparent non-JPEG image onto a white background; returns null when the file can be used as is.
    public static Bitmap decodeLookupBitmap(String str) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass reads the size and MIME type without allocating pixels. A JPEG
        // returns null here because it has no alpha channel to flatten.
        BitmapFactory.decodeFile(str, options);
        if (ad.h_2.a(options.outMimeType, "image/jpeg")) {
            return null;
        }
        int i = 1;
        // inSampleSize doubles until the longer side fits within 3000. For example, a 5000x4000
        // image gives 2500 at i=2, so it is decoded at half size.
        while (Math.max(options.outWidth, options.outHeight) / i > 3000) {
            i *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = i;
        Bitmap decodeFile = BitmapFactory.decodeFile(str, options2);
        if (decodeFile == null) {
            return null;
        }
        // An opaque decode is recycled at once to free its pixels.
        if (!decodeFile.hasAlpha()) {
            decodeFile.recycle();
            return null;
        }
        // The finally block recycles the source bitmap whether or not the copy succeeds. The
        // caller receives the new white-backed bitmap.
        try {
            Bitmap createBitmap = Bitmap.createBitmap(decodeFile.getWidth(), decodeFile.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(-1);
            canvas.drawBitmap(decodeFile, 0.0f, 0.0f, null);
            return createBitmap;
        } finally {
            decodeFile.recycle();
        }
    }

    public static ArrayList buildLookupTokens(text.RecognizedText album) {
        // Each level's list is read while holding that object's monitor and is passed to
        // CollectionsKt.addAll after the lock is released, so each lock covers only the read of
        // the field.
        List<text.RecognizedBlock> unmodifiableList = Collections.unmodifiableList(album.blocks);
        unmodifiableList.getClass();
        ArrayList arrayList = new ArrayList();
        for (text.RecognizedBlock section : unmodifiableList) {
            List list;
            synchronized (section) {
                list = section.lines;
            }
            list.getClass();
            CollectionsKt.addAll(arrayList, list);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            text.RecognizedLine paragraph = (text.RecognizedLine) it.next();
            List list2;
            synchronized (paragraph) {
                list2 = paragraph.elements;
            }
            list2.getClass();
            CollectionsKt.addAll(arrayList2, list2);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            text.RecognizedElement line = (text.RecognizedElement) it2.next();
            Rect bounds = line.bounds;
            List readerSequence;
            // A line without bounds contributes nc.r_2.a instead of word entries.
            if (bounds == null) {
                readerSequence = nc.r_2.a;
            } else {
                List items;
                synchronized (line) {
                    items = line.symbols;
                }
                items.getClass();
                // join is built by nc.j_2.u from the line's items with an empty separator and
                // SwitchFunction(4). TextRectFunction receives join, the line, its items and its
                // bounds.
                String join = nc.j_2.u(items, "", null, null, new SwitchFunction(4), 30);
                gd.h_2 wordPattern = WordPatterns.WORD_PATTERN;
                String lineText = line.getText();
                if (lineText.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + lineText.length());
                }
                RegexMatchFunction firstMatch = new RegexMatchFunction(wordPattern, lineText, 1);
                gd.g defaults = gd.g.h;
                fd.c_2 findAll = new fd.c_2(firstMatch);
                TextRectFunction textRectFunction = new TextRectFunction(join, line, items, bounds, 0);
                // Matches of WORD_PATTERN on line.a() are found from the first match onward and
                // mapped through textRectFunction. fd.e_2.b then yields the list that is added for
                // this line.
                readerSequence = fd.e_2.b(new fd.i_2(findAll, textRectFunction));
            }
            CollectionsKt.addAll(arrayList3, readerSequence);
        }
        return arrayList3;
    }
}
