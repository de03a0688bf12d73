/*
 * Draws a page-fold transition between two bitmaps, driven by a progress value from 0 to 1. At 0,
 * or with no current frame, only nextFrame shows, and at 1 only currentFrame shows. In between,
 * nextFrame covers the current frame beyond a moving edge, and a narrow mirrored, tinted strip
 * with soft shadows suggests a folding page. The decorator paints behind every bitmap, and reverse
 * flips the direction in which the edge sweeps.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.webkit.WebView;

import app.util2.MathRounding;
import app.util2.x5_2;

public final class SwipeTransitionView extends View {
    public final render.PageSpec decorator;
    public final Bitmap nextFrame;
    public final boolean reverse;
    public Bitmap currentFrame;
    /**
     * Written by AnimationUpdateListener on each animation frame; onDraw clamps it to the range 0
     * to 1.
     */
    public float progress;
    public final Paint paint = new Paint(2);

    public SwipeTransitionView(WebView webView, render.PageSpec foldDecorator, Bitmap nextFrame, boolean reverse) {
        super(webView.getContext());
        this.decorator = foldDecorator;
        this.nextFrame = nextFrame;
        this.reverse = reverse;
    }

    /**
     * The decorator paints the full view first, then the bitmap is stretched over the whole view
     * regardless of its own size.
     */
    public final void drawFrame(Canvas canvas, Bitmap bitmap) {
        int width = getWidth();
        int height = getHeight();
        this.decorator.draw(canvas, width, height);
        canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, getWidth(), getHeight()), this.paint);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        Bitmap bitmap = this.currentFrame;
        float fraction = x5_2.a(this.progress, 0.0f, 1.0f);
        if (bitmap == null || fraction == 0.0f) {
            drawFrame(canvas, this.nextFrame);
            return;
        }
        if (fraction == 1.0f) {
            drawFrame(canvas, bitmap);
            return;
        }
        drawFrame(canvas, bitmap);
        boolean reverse = this.reverse;
        // The edge moves left to right as fraction grows going forward, and right to left in
        // reverse; e.g. width 1000 and fraction 0.25 give an edge at 250 forward and 750 in
        // reverse.
        float edge = getWidth() * (reverse ? 1.0f - fraction : fraction);
        float maxFoldWidth = getWidth() * 0.2f;
        double angle = fraction * 3.141592653589793d;
        // The strip width follows a sine arc: it is zero at both ends and reaches its maximum of
        // 20% of the width at fraction 0.5 (200 px for width 1000).
        float foldWidth = maxFoldWidth * ((float) Math.sin(angle));
        canvas.save();
        // nextFrame shows on the far side of the edge: to the right of it going forward, to the
        // left of it in reverse.
        canvas.clipRect(reverse ? new RectF(0.0f, 0.0f, edge, getHeight()) : new RectF(edge, 0.0f, getWidth(), getHeight()));
        drawFrame(canvas, this.nextFrame);
        canvas.restore();
        // The mirrored strip shows the current frame going forward and the next frame in reverse.
        Bitmap bitmap2 = reverse ? this.nextFrame : bitmap;
        RectF rectF = new RectF(edge - foldWidth, 0.0f, edge, getHeight());
        canvas.save();
        canvas.clipRect(rectF);
        int width = getWidth();
        int height = getHeight();
        this.decorator.draw(canvas, width, height);
        Paint paint = new Paint();
        paint.setAlpha(46);
        // When restored, the layer is composited at alpha 46 of 255, so the mirrored copy appears
        // faint.
        canvas.saveLayer(rectF, paint);
        // Translating by 2*edge and then scaling x by -1 maps x to 2*edge - x, which reflects the
        // frame about the edge line so its image lands in the strip left of the edge.
        canvas.translate(edge * 2.0f, 0.0f);
        canvas.scale(-1.0f, 1.0f);
        drawFrame(canvas, bitmap2);
        // This restore closes the layer and undoes the mirror transform, and the later restore
        // drops the strip clip, so the save and restore calls must stay paired in this order.
        canvas.restore();
        Paint paint2 = new Paint();
        paint2.setShader(new LinearGradient(rectF.left, 0.0f, rectF.right, 0.0f, new int[]{419430400, 352321535, 201326592}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(rectF, paint2);
        canvas.restore();
        // A shadow sits on each strip edge, spreading at most 4.5% of the width and never wider
        // than the strip, with alpha peaking at 56 at fraction 0.5; e.g. width 1000 at fraction
        // 0.5 gives spread 45 and alpha 56.
        float shadowSpread = Math.min(getWidth() * 0.045f, foldWidth);
        int shadowAlpha = MathRounding.roundToInt(Math.sin(angle) * 56);
        float[] shadowLines = {edge - foldWidth, edge};
        for (int i = 0; i < 2; i++) {
            float x = shadowLines[i];
            float spread = shadowSpread;
            float left = x - spread;
            float right = x + spread;
            float bottom = getHeight();
            Paint paint3 = new Paint();
            // Each shadow fades from transparent to dark and back across 2*spread pixels centred
            // on its line.
            paint3.setShader(new LinearGradient(left, 0.0f, right, 0.0f, new int[]{0, Color.argb(shadowAlpha, 0, 0, 0), 0}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(left, 0.0f, right, bottom, paint3);
        }
    }
}
