/*
 * Caps a pick request's optional item limit at the platform maximum.
 */
package app.util2;

import android.os.Build;
import android.provider.MediaStore;

import app.cast.ExtensionVersion;
import picker.PickRequest;

public abstract class MediaPickLimits {
    public static boolean isAtLeastApi36(boolean fallback) {
        int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt >= 36 || fallback;
    }
    public static int getMaxPickLimit(PickRequest request) {
        Long requestedLimit = request.limit;

        int sysLimit;
        // The maximum is queried on API 33+, or on API 30+ with extension version 2 or higher;
        // elsewhere the cap is Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && ExtensionVersion.current() >= 2)) {
            sysLimit = MediaStore.getPickImagesMaxLimit();
        } else {
            sysLimit = Integer.MAX_VALUE;
        }

        // E.g. a null limit or 500 against a cap of 100 gives 100, while 20 gives 20.
        if (requestedLimit == null || requestedLimit >= sysLimit) {
            return sysLimit;
        } else {
            return (int) Math.toIntExact(requestedLimit);
        }
    }
}
