/* Stand-in for Play services' OptionalModuleUtils.requestDownload (renamed): asks Play services for the OCR module. */
package support;

import android.content.Context;
import android.content.Intent;

public final class ModuleDownloader {
    public static void request(Context context) {
        Intent intent = new Intent("com.google.android.gms.vision.DEPENDENCY");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("com.google.android.gms.vision.DEPENDENCIES", "ocr");
        context.sendBroadcast(intent);
    }
}
