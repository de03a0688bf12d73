/*
 * Draws the subtitle cue active at a given time into one reusable 1280x300 ARGB bitmap for a frame
 * source. getFrame converts the time from microseconds to milliseconds and binary-searches the cue
 * list for the cue covering it. It redraws only when the found cue index differs from the last
 * one, so the bitmap and lastIndex are state shared across calls. The cue text is split into
 * trimmed lines, and Latin-only lines are joined onto the first line while all other lines follow
 * in a dimmed white. A centred StaticLayout is then shrunk until it fits and is drawn vertically
 * centred.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import collections.CollectionUtil;
import kotlin.collections.ArraysKt;
import app.util2.MathRounding;
import media.OverlayDefaults;
import render.FadeRange;
import render.FrameSource;
import sequence.MappedSequence;
import sequence.TextPipeline;
import sequence.TextSource;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleRenderer extends FrameSource {

    /**
     * Holds SubtitleCue objects, which the binary search needs ordered by startMs with ranges that
     * do not overlap.
     */
    public final List words;
    public final float scale;
    public final FadeRange fade;
    public Bitmap frame;
    public int width;
    public int height_;
    /**
     * Starts at Integer.MIN_VALUE so the first call always clears the bitmap, even when no cue
     * matches and the index is -1.
     */
    public int lastIndex;

    public SubtitleRenderer(List words, float scale) {
        this.words = words;
        this.scale = scale;
        fade = new FadeRange(Pair.create(0f, -0.94f), Pair.create(0f, -1f), OverlayDefaults.defaults);
        frame = Bitmap.createBitmap(1280, 300, Bitmap.Config.ARGB_8888);
        width = 1280;
        // width and height_ only feed the font-size formula and are not the bitmap size, which is
        // 300 pixels tall.
        height_ = 720;
        lastIndex = Integer.MIN_VALUE;
    }

    @Override
    public final Bitmap getFrame(long timeUs) {
        long ms = timeUs / 1000;
        // Binary search for the cue covering the current time
        int idx = -1;
        int lo = 0, hi = words.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            SubtitleCue c = (SubtitleCue) words.get(mid);
            // Starts are inclusive and ends exclusive: a cue spanning 1000–2000 covers ms 1000 but
            // not ms 2000, which falls to the next cue or to -1.
            if (ms < c.startMs) hi = mid - 1;
            else if (ms >= c.endMs) lo = mid + 1;
            else {
                idx = mid;
                break;
            }
        }
        // Returns the same Bitmap object with unchanged pixels, so callers always receive one
        // shared instance.
        if (idx == lastIndex) return frame;
        lastIndex = idx;
        // The clear comes before the no-cue return, so a gap between cues yields a fully
        // transparent frame.
        frame.eraseColor(Color.TRANSPARENT);
        if (idx < 0) return frame;

        Canvas c = new Canvas(frame);
        String raw = ((SubtitleCue) words.get(idx)).text;

        TextSource source = new TextSource(raw, 3);
        MappedSequence trimmed = new MappedSequence(source, TrimFunction.INSTANCE);
        NotEmptyFunction notEmpty = NotEmptyFunction.INSTANCE;
        Iterable lines = TextPipeline.process(new TextSource(trimmed, notEmpty));
        // Latin-only lines are joined on one line; every other line follows, dimmed
        List enL = new ArrayList<>(), zhL = new ArrayList<>();
        for (Object o : lines) {
            String w = (String) o;
            // A line counts as Latin only if it contains a Latin match and no CJK match, so a
            // mixed line goes to the second, dimmed group.
            if (SubtitleExporter.LATIN_LETTER_REGEX.a.matcher(w).find()
                    && !SubtitleExporter.CJK_REGEX.a.matcher(w).find()) enL.add(w);
            else zhL.add(w);
        }
        String en = join(enL, " ");
        String zh = join(zhL, "\n");

        String[] parts = {en, zh};
        List filtered = new ArrayList<>();
        for (Object o : ArraysKt.asList(parts)) if (((String) o).length() > 0) filtered.add(o);
        String txt = join(filtered, "\n");
        SpannableStringBuilder b = new SpannableStringBuilder(txt);
        if (zh.length() > 0) {
            // The dimmed span starts after the English text and its newline separator; when there
            // is no English text, txt is just zh and the span starts at 0.
            int start = en.length() == 0 ? 0 : en.length() + 1;
            b.setSpan(new ForegroundColorSpan(Color.argb(219, 255, 255, 255)), start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // With the 1280x300 bitmap: pad = max(24, 32) = 32, top = max(14, 16.5) = 16.5, and boxW =
        // 1280 − 64 = 1216.
        float pad = Math.max(24f, frame.getWidth() * 0.025f);
        float top = Math.max(14f, frame.getHeight() * 0.055f);
        int boxW = MathRounding.roundToInt(frame.getWidth() - pad * 2);
        // With 1280x720: min(39.6, 57.6) = 39.6, which is clamped to the range 34–100 and then
        // multiplied by scale.
        float size = Math.min(100f, Math.max(34f, Math.min(height_ * 0.055f, width * 0.045f))) * scale;
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        p.setTextAlign(Paint.Align.LEFT);
        p.setShadowLayer(Math.max(3f, size * 0.18f), 0f, Math.max(2f, size * 0.06f), Color.argb(222, 0, 0, 0));
        Layout layout;
        // size is cut by 10% after each build, so the kept layout uses the size from before the
        // last cut. Shrinking stops once the height fits in 300 − 33 = 267 pixels, or once size
        // drops below 28. At most 4 lines are kept, and the last one is ellipsized.
        do {
            p.setTextSize(size);
            layout = StaticLayout.Builder.obtain(b, 0, b.length(), p, boxW)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(false)
                    .setLineSpacing(0, 1.28f)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(4)
                    .build();
            size *= 0.9f;
        } while (layout.getHeight() > frame.getHeight() - top * 2f && size >= 28f);

        float y = (frame.getHeight() - layout.getHeight()) / 2f;
        // When the layout is taller than the space, it is pinned to the top margin instead of
        // being centred.
        if (y < top) y = top;
        c.save();
        c.translate(pad, y);
        layout.draw(c);
        c.restore();
        return frame;
    }

    private static String join(List parts, String separator) {
        return CollectionUtil.joinToString(parts, separator, null, null, null, 62);
    }
}
