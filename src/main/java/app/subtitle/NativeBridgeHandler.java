/*
 * Answers channel method calls for the host activity, with kind choosing which set of calls an
 * instance serves: copying an account number to the clipboard, turning lock-screen study on or off
 * and opening settings screens, a one-shot text handoff, directory import and storage roots,
 * reading learning records, copying assets, and a plain lock-screen flag. Each branch compares the
 * string in methodCall.b with its own call names and answers unknown ones with onComplete. A
 * branch either replies at once or hands the callback to background work. Import calls share the
 * activity's currentStream, pendingReplies and pendingPermissionCallback; a branch sets these
 * before submitting and rolls them back when submission is refused.
 */
package app.subtitle;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PersistableBundle;
import android.widget.Toast;

import app.camera2.RunnableTask;
import app.util2.ServiceStarter;

import com.jaltetro.english.LockScreenStudyActivity;
import com.jaltetro.english.LockScreenStudyService;
import com.jaltetro.english.MainActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

public final class NativeBridgeHandler implements zb.m_2 {
    /**
     * Fixed at construction and read on every call. The values 0 through 5 select specific
     * branches of the switch in n, and any other value falls to the default branch.
     */
    public final int kind;
    /**
     * The activity whose services, fields and helpers every branch uses; it is held for the whole
     * life of the handler.
     */
    public final MainActivity activity;

    public NativeBridgeHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Dispatches one call by kind. z starts true and z2 starts false; these are the values used
     * when a boolean argument is missing or is not a Boolean.
     */
    @Override
    public final void n(yb.b_2 methodCall, ImportReply callback) {
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                // getClass() throws NullPointerException for a null methodCall before any of its
                // fields are read.
                methodCall.getClass();
                if (!((String) methodCall.b).equals("copyQqAndConfirm")) {
                    callback.onComplete();
                    return;
                }
                Object obj = methodCall.c;
                String str = obj instanceof String ? (String) obj : null;
                // The argument must be a String of 5 to 12 ASCII digits. For example "12345"
                // passes, while "1234", "1234567890123" or "12a45" end with invalid_qq_account.
                if (str != null && Pattern.compile("[0-9]{5,12}").matcher(str).matches()) {
                    try {
                        ClipData newPlainText = ClipData.newPlainText("QQ 联系方式", str);
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Mark the copied account as sensitive so it is hidden in clipboard previews
                            ClipDescription description = newPlainText.getDescription();
                            PersistableBundle bundle = new PersistableBundle();
                            bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
                            description.setExtras(bundle);
                        }
                        // Looking up the service by class can give null. That case is turned into
                        // an IllegalStateException so that the catch below reports it like any
                        // other clipboard failure.
                        Object systemService = mainActivity.getSystemService(ClipboardManager.class);
                        if (systemService == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        ((ClipboardManager) systemService).setPrimaryClip(newPlainText);
                    } catch (RuntimeException unused) {
                        callback.onError("qq_copy_failed", null, null);
                        return;
                    }
                    // The copy has already succeeded at this point, so the toast only decides the
                    // reply: true when it shows, and false when it throws and result becomes an
                    // mc.e_2. The toast never turns the reply into an error.
                    Object result = mc.k_2.a;
                    try {
                        Toast.makeText(mainActivity.getApplicationContext(), "已复制 QQ 号", 0).show();
                    } catch (Throwable th) {
                        result = new mc.e_2(th);
                    }
                    callback.onSuccess(Boolean.valueOf(!(result instanceof mc.e_2)));
                    return;
                }
                callback.onError("invalid_qq_account", null, null);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                methodCall.getClass();
                String str2 = (String) methodCall.b;
                if (str2.equals("setEnabled")) {
                    Object obj2 = methodCall.c;
                    Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
                    if (bool != null) {
                        // A missing or non-Boolean argument leaves z true, so setEnabled sent with
                        // no value turns the feature on.
                        z = bool.booleanValue();
                    }
                    LockScreenNotifier lockScreenNotifier = LockScreenNotifier.INSTANCE;
                    Context applicationContext = mainActivity2.getApplicationContext();
                    applicationContext.getClass();
                    // Holding the notifier's monitor makes init, the preference write and the
                    // start or teardown one step for any other code that locks the same object.
                    synchronized (lockScreenNotifier) {
                        // init has to run before appContext is read. If appContext is still null,
                        // the branch goes through ad.h_2.c and throws instead of replying.
                        lockScreenNotifier.init(applicationContext);
                        Context context = LockScreenNotifier.appContext;
                        Context context2 = context;
                        if (context == null) {
                            ad.h_2.c("appContext");
                            throw null;
                        }
                        // The flag is written with apply, so the write to "lock-screen-study-v2"
                        // is queued and the call does not wait for it to reach disk.
                        context2.getSharedPreferences("lock-screen-study-v2", 0).edit().putBoolean("enabled", z).apply();
                        if (z) {
                            Context context3 = LockScreenNotifier.appContext;
                            if (context3 == null) {
                                ad.h_2.c("appContext");
                                throw null;
                            }
                            ServiceStarter.startMonitor(context3);
                        } else {
                            // Teardown runs in this order: receiver, study service, notification,
                            // and then any open lock-screen activity.
                            lockScreenNotifier.unregisterReceiver();
                            Context context4 = LockScreenNotifier.appContext;
                            if (context4 == null) {
                                ad.h_2.c("appContext");
                                throw null;
                            }
                            context4.getApplicationContext().stopService(new Intent(context4.getApplicationContext(), (Class<?>) LockScreenStudyService.class));
                            LockScreenNotifier.cancelNotification();
                            // instanceRef may be null or already cleared. In both cases there is
                            // no activity to close.
                            Reference<LockScreenStudyActivity> reference = LockScreenStudyActivity.instanceRef;
                            if (reference != null) {
                                LockScreenStudyActivity lockScreenStudyActivity = reference.get();
                                if (lockScreenStudyActivity != null) {
                                    lockScreenStudyActivity.closeLockScreen();
                                }
                            }
                        }
                    }
                    callback.onSuccess(null);
                    return;
                } else {
                    if (str2.equals("openSystemSettings")) {
                        Object obj3 = methodCall.c;
                        String str3 = obj3 instanceof String ? (String) obj3 : null;
                        // A missing or non-String argument becomes "permissions". That value
                        // matches none of the named sections and reaches the generic block at the
                        // end of chooseIntent.
                        String m = str3 == null ? "permissions" : str3;
                        boolean isXiaomi = "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
                        // The hash comparison only narrows the choice, and each branch confirms it
                        // with equals. A string whose hash matches but which fails equals also
                        // falls to the generic block.
                        int hashCode = m.hashCode();
                        Intent intent;
                        // Pick the settings screen for the requested section; unknown sections open the permission editor
                        chooseIntent:
                        {
                            if (hashCode != -806066213) {
                                if (hashCode != -331239923) {
                                    // For autostart, the vendor auto-start screen is used when
                                    // isXiaomi is true; otherwise the app details screen opens.
                                    if (hashCode == 1679760403 && m.equals("autostart")) {
                                        if (isXiaomi) {
                                            intent = new Intent("miui.intent.action.OP_AUTO_START");
                                            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                                            intent.putExtra("extra_pkgname", mainActivity2.getPackageName());
                                            break chooseIntent;
                                        }
                                        intent = mainActivity2.appDetailsIntent();
                                        break chooseIntent;
                                    }
                                } else if (m.equals("battery")) {
                                    // For battery, the system prompt asks to exempt this package
                                    // from battery optimizations. The package is named by a
                                    // "package:" URI.
                                    intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                                    intent.setData(Uri.parse("package:" + mainActivity2.getPackageName()));
                                    break chooseIntent;
                                }
                            } else if (m.equals("fullScreen")) {
                                // For fullScreen, API 34 and later open the full-screen intent
                                // permission page. Earlier releases open app notification settings
                                // instead; for example, on API 33 a "fullScreen" request opens
                                // APP_NOTIFICATION_SETTINGS with this package name as an extra.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                                    intent.setData(Uri.parse("package:" + mainActivity2.getPackageName()));
                                    break chooseIntent;
                                }
                                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity2.getPackageName());
                                break chooseIntent;
                            }
                            // The generic block uses the vendor permission editor when isXiaomi
                            // is true, otherwise the full-screen page on API 34 and later, and
                            // otherwise app details.
                            if (isXiaomi) {
                                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                                intent.putExtra("extra_pkgname", mainActivity2.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= 34) {
                                intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                                intent.setData(Uri.parse("package:" + mainActivity2.getPackageName()));
                            } else {
                                intent = mainActivity2.appDetailsIntent();
                            }
                        }
                        // A failed launch stores an mc.e_2 in result2. When mc.f_2.a gives
                        // non-null for that value, app details is tried once more, and a failure
                        // of this second attempt is ignored.
                        Object result2 = mc.k_2.a;
                        try {
                            mainActivity2.startActivity(intent);
                        } catch (Throwable th2) {
                            result2 = new mc.e_2(th2);
                        }
                        if (mc.f_2.a(result2) != null) {
                            try {
                                mainActivity2.startActivity(mainActivity2.appDetailsIntent());
                            } catch (Throwable unused2) {
                            }
                        }
                        // The reply is success in every case, even when neither screen could be
                        // opened.
                        callback.onSuccess(null);
                        return;
                    }
                    callback.onComplete();
                    return;
                }
            case 2:
                MainActivity mainActivity3 = this.activity;
                methodCall.getClass();
                if (((String) methodCall.b).equals("takeInitialProcessText")) {
                    String initialProcessText = mainActivity3.initialProcessText;
                    // The field is cleared before the reply, so the text is handed over only once
                    // and a later call receives null.
                    mainActivity3.initialProcessText = null;
                    callback.onSuccess(initialProcessText);
                    return;
                }
                callback.onComplete();
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                String str4 = (String) methodCall.b;
                // Each case compares a hash of the call name and then confirms it with equals. A
                // name that matches no case breaks out of the switch and is answered with
                // onComplete.
                switch (str4.hashCode()) {
                    case -1199504455:
                        if (str4.equals("requestDirectDirectoryAccess")) {
                            // If all-files access is already held, no settings screen opens and
                            // the reply is true straight away.
                            if (MainActivity.hasAllFilesAccess()) {
                                callback.onSuccess(Boolean.TRUE);
                                return;
                            }
                            // Only one grant request can wait at a time. A second caller gets
                            // IMPORT_BUSY while the first callback is parked.
                            if (mainActivity4.pendingPermissionCallback != null) {
                                callback.onError("IMPORT_BUSY", "文件访问授权正在进行", null);
                                return;
                            }
                            // The callback is stored here rather than answered, and the settings
                            // screen is launched for a result with request code 21319.
                            mainActivity4.pendingPermissionCallback = callback;
                            Uri parse = Uri.parse("package:" + mainActivity4.getPackageName());
                            Intent intent7 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", parse);
                            try {
                                mainActivity4.startActivityForResult(intent7, 21319);
                            } catch (Exception unused3) {
                                // If the per-package screen cannot start, the general all-files
                                // screen is tried next. When both fail, the parked callback is
                                // cleared so that later requests are not refused as busy, and this
                                // caller gets IMPORT_PERMISSION_UNAVAILABLE.
                                try {
                                    mainActivity4.startActivityForResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), 21319);
                                    return;
                                } catch (Exception unused4) {
                                    mainActivity4.pendingPermissionCallback = null;
                                    callback.onError("IMPORT_PERMISSION_UNAVAILABLE", "当前设备无法打开文件访问设置", null);
                                    return;
                                }
                            }
                            return;
                        }
                        break;
                    case -74423065:
                        if (str4.equals("refreshManagedDirectories")) {
                            // While a scan is stored in currentStream, a refresh is refused with
                            // IMPORT_BUSY.
                            if (mainActivity4.currentStream != null) {
                                callback.onError("IMPORT_BUSY", "已有目录正在刷新，请稍候", null);
                                return;
                            }
                            // The new CancellableStream goes into currentStream and the callback into
                            // pendingReplies before Task mode 0 is submitted. If submitTask
                            // returns false, both are rolled back so that nothing is left marked
                            // as running.
                            CancellableStream cancellableStream = new CancellableStream();
                            mainActivity4.currentStream = cancellableStream;
                            mainActivity4.pendingReplies.add(callback);
                            if (!mainActivity4.submitTask(callback, new Task(mainActivity4, cancellableStream, callback, 0))) {
                                mainActivity4.currentStream = null;
                                mainActivity4.pendingReplies.remove(callback);
                                return;
                            }
                            return;
                        }
                        break;
                    case 133719750:
                        if (str4.equals("releasePickedDirectory")) {
                            // When parseTreeUri gives null for the value h returns for "treeUri",
                            // the call ends with IMPORT_INVALID_REQUEST. Otherwise the grant is
                            // released and the reply is a null success.
                            Uri parseTreeUri = MainActivity.parseTreeUri((String) methodCall.h("treeUri"));
                            if (parseTreeUri == null) {
                                callback.onError("IMPORT_INVALID_REQUEST", "目录授权标识无效", null);
                                return;
                            } else {
                                mainActivity4.releaseImportUri(parseTreeUri);
                                callback.onSuccess(null);
                                return;
                            }
                        }
                        break;
                    case 758492009:
                        if (str4.equals("discardStagedDirectory")) {
                            String str5 = (String) methodCall.h("stagingId");
                            // The id must be non-null and pass UUID_PATTERN before any folder
                            // lookup; otherwise the call ends with INVALID_ARGUMENT.
                            if (str5 != null && MainActivity.UUID_PATTERN.a(str5)) {
                                // The DispatchingReference is bound to safeStagingDirectory on this
                                // activity, so the staging folder is resolved from the id inside
                                // ImportTask3 rather than here.
                                DispatchingReference reflectiveFunction = new DispatchingReference(1, mainActivity4, MainActivity.class, "safeStagingDirectory", "safeStagingDirectory(Ljava/lang/String;)Ljava/io/File;", 0, 0, 2);
                                Set set = mainActivity4.pendingReplies;
                                set.add(callback);
                                if (!mainActivity4.submitTask(callback, new ImportTask3(reflectiveFunction, str5, mainActivity4, callback))) {
                                    set.remove(callback);
                                    return;
                                }
                                return;
                            }
                            callback.onError("INVALID_ARGUMENT", "目录暂存标识无效", null);
                            return;
                        }
                        break;
                    case 819044940:
                        if (str4.equals("discardManagedDirectory")) {
                            String str6 = (String) methodCall.h("managedId");
                            if (str6 != null && MainActivity.UUID_PATTERN.a(str6)) {
                                // The managed reference is forgotten at once, before submitting.
                                // The folder work bound to safeManagedDirectory runs afterwards in
                                // ImportTask3, and a refused submit still leaves the reference
                                // forgotten.
                                mainActivity4.forgetManagedDirectory(str6);
                                DispatchingReference reflectiveFunction2 = new DispatchingReference(1, mainActivity4, MainActivity.class, "safeManagedDirectory", "safeManagedDirectory(Ljava/lang/String;)Ljava/io/File;", 0, 0, 1);
                                Set set2 = mainActivity4.pendingReplies;
                                set2.add(callback);
                                if (!mainActivity4.submitTask(callback, new ImportTask3(reflectiveFunction2, str6, mainActivity4, callback))) {
                                    set2.remove(callback);
                                    return;
                                }
                                return;
                            }
                            callback.onError("INVALID_ARGUMENT", "托管目录标识无效", null);
                            return;
                        }
                        break;
                    case 964634032:
                        if (str4.equals("commitStagedDirectory")) {
                            Set set3 = mainActivity4.pendingReplies;
                            String str7 = (String) methodCall.h("stagingId");
                            if (str7 != null && MainActivity.UUID_PATTERN.a(str7)) {
                                // This path does not set currentStream, unlike refresh and
                                // commitPickedDirectory. Only pendingReplies tracks it while
                                // Task mode 1 commits the staged id.
                                set3.add(callback);
                                if (!mainActivity4.submitTask(callback, new Task(mainActivity4, str7, callback, 1))) {
                                    set3.remove(callback);
                                    return;
                                }
                                return;
                            }
                            callback.onError("IMPORT_INVALID_REQUEST", "目录暂存标识无效", null);
                            return;
                        }
                        break;
                    case 1540862059:
                        if (str4.equals("getLocalStorageRoots")) {
                            // Without all-files access no roots are listed, and the caller gets
                            // IMPORT_PERMISSION_DENIED.
                            if (!MainActivity.hasAllFilesAccess()) {
                                callback.onError("IMPORT_PERMISSION_DENIED", "需要文件访问权限", null);
                                return;
                            }
                            // The primary external storage path is inserted first, so it leads the
                            // reply. The LinkedHashSet keeps insertion order and drops later
                            // duplicates.
                            String[] strArr = {Environment.getExternalStorageDirectory().getAbsolutePath()};
                            LinkedHashSet linkedHashSet = new LinkedHashSet(nc.u_2.b(1));
                            nc.h_2.n(strArr, linkedHashSet);
                            File[] externalFilesDirs = mainActivity4.getExternalFilesDirs(null);
                            externalFilesDirs.getClass();
                            ArrayList arrayList = nc.h_2.i(externalFilesDirs);
                            int size = arrayList.size();
                            // Derive each volume root from its app-specific ".../Android/..." directory
                            for (int i6 = 0; i6 < size; i6++) {
                                String absolutePath = ((File) arrayList.get(i6)).getAbsolutePath();
                                absolutePath.getClass();
                                // substring keeps the text before "/Android/". For example,
                                // "/storage/emulated/0/Android/data/x/files" with indexOf 19 gives
                                // "/storage/emulated/0", which is already in the set and is
                                // dropped. An indexOf of 0 or below adds nothing.
                                int indexOf = gd.j_2.k(absolutePath, "/Android/", 0, false, 6);
                                if (indexOf > 0) {
                                    String substring = absolutePath.substring(0, indexOf);
                                    substring.getClass();
                                    linkedHashSet.add(substring);
                                }
                            }
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it = linkedHashSet.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                // Only roots that exist as readable directories are returned. An
                                // empty list is still a success.
                                if (new File((String) next).isDirectory() && new File((String) next).canRead()) {
                                    arrayList2.add(next);
                                }
                            }
                            callback.onSuccess(arrayList2);
                            return;
                        }
                        break;
                    case 1778356831:
                        if (str4.equals("discardManagedDirectoryReference")) {
                            String str8 = (String) methodCall.h("managedId");
                            if (str8 != null && MainActivity.UUID_PATTERN.a(str8)) {
                                // Only the stored reference is dropped; unlike
                                // discardManagedDirectory, no background task touches the folder.
                                mainActivity4.forgetManagedDirectory(str8);
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onError("INVALID_ARGUMENT", "引用目录标识无效", null);
                            return;
                        }
                        break;
                    case 1852134220:
                        if (str4.equals("pickDirectory")) {
                            // startPicker takes over the callback. pickDirectory and
                            // pickAndStageDirectory differ here only in the ImportMode passed on.
                            mainActivity4.startPicker(callback, ImportMode.PickOnly);
                            return;
                        }
                        break;
                    case 1932648342:
                        if (str4.equals("commitPickedDirectory")) {
                            Uri parseTreeUri2 = MainActivity.parseTreeUri((String) methodCall.h("treeUri"));
                            if (parseTreeUri2 == null) {
                                callback.onError("IMPORT_INVALID_REQUEST", "目录授权标识无效", null);
                                return;
                            }
                            // A new currentStream and the pending callback are recorded before
                            // ImportTask3 scans the granted tree. Both are rolled back when
                            // submitTask refuses the task.
                            CancellableStream cancellableStream2 = new CancellableStream();
                            mainActivity4.currentStream = cancellableStream2;
                            mainActivity4.pendingReplies.add(callback);
                            if (!mainActivity4.submitTask(callback, new ImportTask3(cancellableStream2, mainActivity4, parseTreeUri2, callback))) {
                                mainActivity4.currentStream = null;
                                mainActivity4.pendingReplies.remove(callback);
                                return;
                            }
                            return;
                        }
                        break;
                    case 2002034853:
                        if (str4.equals("pickAndStageDirectory")) {
                            mainActivity4.startPicker(callback, ImportMode.PickAndStage);
                            return;
                        }
                        break;
                }
                // Names that match no case in the switch end here.
                callback.onComplete();
                return;
            case 4:
                MainActivity mainActivity5 = this.activity;
                methodCall.getClass();
                if (((String) methodCall.b).equals("readLearningRecords")) {
                    // When requestPermission is missing, z stays true.
                    Boolean bool2 = (Boolean) methodCall.h("requestPermission");
                    if (bool2 != null) {
                        z = bool2.booleanValue();
                    }
                    // The new stream is stored in currentStream, but this callback is not added to
                    // pendingReplies. A refused submit clears currentStream.
                    CancellableStream cancellableStream3 = new CancellableStream();
                    mainActivity5.currentStream = cancellableStream3;
                    if (!mainActivity5.submitTask(callback, new ImportCallable(mainActivity5, cancellableStream3, callback, z))) {
                        mainActivity5.currentStream = null;
                        return;
                    }
                    return;
                }
                callback.onComplete();
                return;
            case 5:
                MainActivity mainActivity6 = this.activity;
                methodCall.getClass();
                if (!((String) methodCall.b).equals("copyAsset")) {
                    callback.onComplete();
                    return;
                }
                String str9 = (String) methodCall.h("asset");
                String str10 = (String) methodCall.h("destination");
                // asset and destination must both be non-null and pass the gd.j_2.l check;
                // otherwise the call ends with ASSET_ARGUMENT_INVALID.
                if (str9 != null && !gd.j_2.l(str9) && str10 != null && !gd.j_2.l(str10)) {
                    try {
                        // The copy runs on backgroundExecutor, and RunnableTask carries the callback.
                        // If execute throws RejectedExecutionException, the call is reported as
                        // ASSET_COPY_CANCELLED.
                        mainActivity6.backgroundExecutor.execute(new RunnableTask(str10, mainActivity6, str9, callback, 2));
                        return;
                    } catch (RejectedExecutionException unused5) {
                        callback.onError("ASSET_COPY_CANCELLED", "内置语音资源解压已取消", null);
                        return;
                    }
                }
                callback.onError("ASSET_ARGUMENT_INVALID", "语音资源参数无效", null);
                return;
            default:
                MainActivity mainActivity7 = this.activity;
                methodCall.getClass();
                // This branch only sets volumeKeysEnabled on the activity: nothing is persisted
                // and no service starts. A missing or non-Boolean value sets the flag to false.
                if (((String) methodCall.b).equals("setEnabled")) {
                    Object obj4 = methodCall.c;
                    Boolean bool3 = obj4 instanceof Boolean ? (Boolean) obj4 : null;
                    if (bool3 != null) {
                        z2 = bool3.booleanValue();
                    }
                    mainActivity7.volumeKeysEnabled = z2;
                    callback.onSuccess(null);
                    return;
                }
                callback.onComplete();
                return;
        }
    }
}
