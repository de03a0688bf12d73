/* Stand-in for the success callbacks R8 merged by kind; kind 13 recycles the bitmap a finished OCR task no longer needs. */
package util;

import android.graphics.Bitmap;

public final class IndexedCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        if (kind == 13) {
            ((Bitmap) target).recycle();
        }
    }
}
