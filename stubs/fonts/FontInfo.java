/* Stand-in for AndroidX's FontsContractCompat.FontInfo: resultCode and the font uri. */
package fonts;

import android.net.Uri;

public final class FontInfo {
    public int resultCode;
    public Uri uri;
}
