/*
 * Notifies an ExportCallback when run: kind 0 reports error code "subtitle_export_failed" with a
 * fixed message and null details, while every other kind, including 1, calls complete.
 */
package app.subtitle;

import plugin.ExportCallback;

public final class ImportNotifyTask implements Runnable {
    public final ExportCallback listener;
    public final int kind;

    public ImportNotifyTask(ExportCallback listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.error("subtitle_export_failed", "字幕合成失败，请重试", null);
                return;
            case 1:
                this.listener.complete();
                return;
            default:
                this.listener.complete();
                return;
        }
    }
}
