/*
 * Stand-in for AndroidX's FontRequestWorker.TypefaceResult (renamed): status and typeface.
 */
package fonts;

import android.graphics.Typeface;

public class TypefaceResult {
    public int status;
    public Typeface typeface;
}
