/*
 * Reports one failure to a listener, chosen by kind. Kinds 0 to 3 report IMPORT_LIMIT_EXCEEDED,
 * IMPORT_STORAGE_LOW, IMPORT_PERMISSION_DENIED and IMPORT_FAILED through directoryResult. Kind 4
 * and any higher kind report a permission or read failure through pendingResult. Each reports only
 * if the listener is still the one the activity holds, and clears that field first, so a replaced
 * or already answered listener gets no second reply.
 */
package app.subtitle;

import plugin.ExportCallback;
import com.jaltetro.english.MainActivity;

public final class ImportErrorTask implements Runnable {
    public final MainActivity activity;
    public final ExportCallback listener;
    public final int kind;

    /**
     * i becomes kind; every value above 4 falls to the default case.
     */
    public ImportErrorTask(MainActivity mainActivity, ExportCallback callback, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.listener = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.activity;
                ExportCallback listener = this.listener;
                // An identity check, not equals, decides whether this listener is still current.
                if (activity.directoryResult == listener) {
                    activity.directoryResult = null;
                    // directoryMode is cleared together with directoryResult, so the import-side kinds
                    // always reset the pair as one.
                    activity.directoryMode = null;
                    // Null is passed as the error details for every kind.
                    listener.error("IMPORT_LIMIT_EXCEEDED", "所选目录过大或文件过多，无法安全导入", null);
                    break;
                }
                break;
            case 1:
                MainActivity activity2 = this.activity;
                ExportCallback listener2 = this.listener;
                if (activity2.directoryResult == listener2) {
                    activity2.directoryResult = null;
                    activity2.directoryMode = null;
                    listener2.error("IMPORT_STORAGE_LOW", "设备可用空间不足，请清理后重试", null);
                    break;
                }
                break;
            case 2:
                MainActivity activity3 = this.activity;
                ExportCallback listener3 = this.listener;
                if (activity3.directoryResult == listener3) {
                    activity3.directoryResult = null;
                    activity3.directoryMode = null;
                    listener3.error("IMPORT_PERMISSION_DENIED", "无法读取所选目录，请重新选择并授权", null);
                    break;
                }
                break;
            case 3:
                MainActivity activity4 = this.activity;
                ExportCallback listener4 = this.listener;
                if (activity4.directoryResult == listener4) {
                    activity4.directoryResult = null;
                    activity4.directoryMode = null;
                    listener4.error("IMPORT_FAILED", "复制所选目录失败，请检查可用空间", null);
                    break;
                }
                break;
            case 4:
                MainActivity activity5 = this.activity;
                ExportCallback listener5 = this.listener;
                // These last two kinds check and clear pendingResult instead, leaving
                // directoryResult and directoryMode as they are.
                if (activity5.pendingResult == listener5) {
                    activity5.pendingResult = null;
                    listener5.error("EUDIC_PERMISSION_DENIED", "无法读取所选欧路目录", null);
                    break;
                }
                break;
            default:
                MainActivity activity6 = this.activity;
                ExportCallback listener6 = this.listener;
                if (activity6.pendingResult == listener6) {
                    activity6.pendingResult = null;
                    listener6.error("EUDIC_READ_FAILED", "欧路学习记录读取失败", null);
                    break;
                }
                break;
        }
    }
}
