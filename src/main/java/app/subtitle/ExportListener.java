/*
 * Hears the end of one subtitle burn-in export. If it is still the exporter's running export, a
 * finished .partial file whose duration passes isCacheValid is renamed to the cached .mp4 and every
 * waiting reply gets its path; a failed export, or one that came out too short, deletes the partial
 * file and answers subtitle_export_failed.
 */
package app.subtitle;

import android.util.Log;

import java.io.File;

public final class ExportListener implements r4.s1_2.Listener {
    public final SubtitleExporter exporter;
    public final ad.p_2 transformerHolder;
    public final File partialFile;
    public final long sourceDurationMs;
    public final long expectedDurationMs;
    public final long requiredDurationMs;
    public final long startTimeMs;
    public final File outputFile;
    public final File outputDir;

    public ExportListener(SubtitleExporter exporter, ad.p_2 transformerHolder, File partialFile, long sourceDurationMs, long expectedDurationMs,
            long requiredDurationMs, long startTimeMs, File outputFile, File outputDir) {
        this.exporter = exporter;
        this.transformerHolder = transformerHolder;
        this.partialFile = partialFile;
        this.sourceDurationMs = sourceDurationMs;
        this.expectedDurationMs = expectedDurationMs;
        this.requiredDurationMs = requiredDurationMs;
        this.startTimeMs = startTimeMs;
        this.outputFile = outputFile;
        this.outputDir = outputDir;
    }

    @Override
    public final void onCompleted(r4.c0_2 item, Object exportResult) {
        if (exporter.transformer != transformerHolder.a) {
            return;
        }
        long durationMs;
        try {
            durationMs = exporter.mediaDurationCache.cachedValue(partialFile);
        } catch (Exception e) {
            durationMs = 0L;
        }
        if (!SubtitleExporter.isCacheValid(durationMs, requiredDurationMs, partialFile) || !partialFile.renameTo(outputFile)) {
            Log.w("LumoraSubtitleBurnIn", "Subtitle export too short: expected=" + requiredDurationMs + "ms actual=" + durationMs + "ms");
            finish(null);
            return;
        }
        exporter.progress = 100;
        finish(outputFile.getAbsolutePath());
    }

    @Override
    public final void onError(r4.c0_2 item, Object exportResult, Exception error) {
        if (exporter.transformer == transformerHolder.a) {
            Log.w("LumoraSubtitleBurnIn", "Subtitle export failed", error);
            finish(null);
        }
    }

    public final void finish(String path) {
        exporter.transformer = null;
        exporter.partialFile = null;
        if (path == null) {
            partialFile.delete();
        }
        for (zb.n_2 callback : exporter.drainCallbacks()) {
            if (path != null) {
                ((plugin.ExportCallback) callback).success(path);
            } else {
                callback.b("subtitle_export_failed", "字幕视频合成失败，请重试", null);
            }
        }
    }
}
