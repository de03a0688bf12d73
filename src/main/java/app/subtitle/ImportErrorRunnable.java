/*
 * Posted task that settles a pending import request with a fixed outcome picked by kind. Every
 * case first removes the reply from the activity's pendingReplies and reports only if that removal
 * succeeded, so an already settled request is never answered twice. Kinds 0–4 report failures
 * while refreshing an existing directory, and kinds 5–9 report failures while choosing a new one.
 * Kind 10 reports success with a null result. Kinds 11–14 and the default cover invalid requests,
 * cleanup failures, expired staging and save failures.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

public final class ImportErrorRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final ImportReply importReply;

    public ImportErrorRunnable(MainActivity a, ImportReply r, int i) {
        kind = i;
        activity = a;
        importReply = r;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // remove returns true only when the reply was still pending, which makes the check
                // and the removal one step on the running thread.
                if (activity.pendingReplies.remove(importReply)) {
                    // Each error carries a stable code for callers to branch on and a user-facing
                    // message; details are always null.
                    importReply.onError("IMPORT_DIRECT_PATH_UNAVAILABLE", "已授权目录无法直接读取，请重新选择本机存储目录", null);
                }
                break;
            case 1:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_LIMIT_EXCEEDED", "目录内容过大，无法刷新", null);
                }
                break;
            case 2:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_STORAGE_LOW", "设备可用空间不足，无法刷新目录", null);
                }
                break;
            case 3:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_PERMISSION_DENIED", "目录授权已失效，请重新导入", null);
                }
                break;
            case 4:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_FAILED", "刷新导入目录失败", null);
                }
                break;
            case 5:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_DIRECT_PATH_UNAVAILABLE", "请选择本机存储中的目录，并授予示例应用文件访问权限", null);
                }
                break;
            case 6:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_LIMIT_EXCEEDED", "所选目录过大或文件过多，无法安全导入", null);
                }
                break;
            case 7:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_STORAGE_LOW", "设备可用空间不足，请清理后重试", null);
                }
                break;
            case 8:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_PERMISSION_DENIED", "无法读取所选目录，请重新选择并授权", null);
                }
                break;
            case 9:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_FAILED", "读取所选目录失败，请检查目录访问权限", null);
                }
                break;
            case 10:
                if (activity.pendingReplies.remove(importReply)) {
                    // The only success outcome, which carries no result data.
                    importReply.onSuccess(null);
                }
                break;
            case 11:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_INVALID_REQUEST", "托管目录请求无效", null);
                }
                break;
            case 12:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_CLEANUP_FAILED", "无法清理导入目录", null);
                }
                break;
            case 13:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_NOT_FOUND", "目录暂存已过期", null);
                }
                break;
            case 14:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_INVALID_REQUEST", "目录暂存请求无效", null);
                }
                break;
            // Catches kind 15 and any other value outside 0–14, including negatives.
            default:
                if (activity.pendingReplies.remove(importReply)) {
                    importReply.onError("IMPORT_COMMIT_FAILED", "无法保存所选目录", null);
                }
                break;
        }
    }
}
