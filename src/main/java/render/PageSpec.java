/*
 * The reader's paper under the page-fold preview: color fills the page, the paper bitmap (when the
 * asset decoded) is stretched over rect, a list of left, top, right, bottom fractions of the page,
 * and tint is laid over both. OverlayTask fills it from the begin call's paper map; the capture and
 * the SwipeTransitionView paint it below the page; cachedBitmap is the paper scaled to rect, which
 * FoldPreviewManager recycles on release.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.List;

public final class PageSpec {
    public int primaryValue;
    public int secondaryValue;
    public Bitmap bitmap;
    public Bitmap cachedBitmap;
    public List items;

    public final void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(primaryValue);
        if ((bitmap != null || cachedBitmap != null) && items != null && items.size() == 4) {
            RectF rect = new RectF(width * ((Number) items.get(0)).floatValue(), height * ((Number) items.get(1)).floatValue(),
                    width * ((Number) items.get(2)).floatValue(), height * ((Number) items.get(3)).floatValue());
            // The paper is scaled once to the rect; the source is then no longer needed.
            if (cachedBitmap == null) {
                cachedBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) rect.width()), Math.max(1, (int) rect.height()), true);
                if (cachedBitmap != bitmap) {
                    bitmap.recycle();
                }
                bitmap = null;
            }
            canvas.drawBitmap(cachedBitmap, null, rect, null);
        }
        if (secondaryValue != 0) {
            canvas.drawColor(secondaryValue);
        }
    }
}
