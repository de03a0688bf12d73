/*
 * Lazy holder of the one SubtitleExporter (SubtitleExporter.lock): getInstance creates it on first
 * use, bind hands it to the activity's burn-in channel holder.
 */
package app.subtitle;

import android.content.Context;

import com.jaltetro.english.MainActivity;

public final class SubtitleExporterCompanion {
    public final SubtitleExporter getInstance(Context context) {
        SubtitleExporter exporter = SubtitleExporter.sInstance;
        if (exporter == null) {
            synchronized (this) {
                exporter = SubtitleExporter.sInstance;
                if (exporter == null) {
                    exporter = new SubtitleExporter(context);
                    SubtitleExporter.sInstance = exporter;
                }
            }
        }
        return exporter;
    }

    public final SubtitleExporter bind(MainActivity activity) {
        return getInstance(activity);
    }
}
