/*
 * Static one-line wrappers around platform calls: scaled frame extraction from a
 * MediaMetadataRetriever, creation of a DelegateLastClassLoader, and lock-screen window flags on
 * the study activity.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.jaltetro.english.LockScreenStudyActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaScreenUtils {
    public static Bitmap extractFrame(MediaMetadataRetriever mediaMetadataRetriever, long timeUs) {
        // Returns the frame near timeUs, given in microseconds, scaled to fit within 1600 by 1600
        // pixels while keeping its aspect ratio.
        return mediaMetadataRetriever.getScaledFrameAtTime(timeUs, 2, 1600, 1600);
    }

    public static DelegateLastClassLoader createClassLoader(String path, ClassLoader delegate) {
        // The returned loader looks for classes in path before asking delegate, which reverses the
        // usual parent-first order.
        return new DelegateLastClassLoader(path, delegate);
    }

    public static void doNothing() {
    }

    public static void showOverLockScreen(LockScreenStudyActivity lockScreenStudyActivity) {
        // Lets the activity's window appear above the keyguard.
        lockScreenStudyActivity.setShowWhenLocked(true);
    }

    public static Bitmap extractThumbnail(MediaMetadataRetriever mediaMetadataRetriever, long timeUs) {
        // Thumbnail variant of the same call, fitted within 160 by 120 pixels.
        return mediaMetadataRetriever.getScaledFrameAtTime(timeUs, 3, 160, 120);
    }

    public static void disableTurnScreenOn(LockScreenStudyActivity lockScreenStudyActivity) {
        lockScreenStudyActivity.setTurnScreenOn(false);
    }
}
