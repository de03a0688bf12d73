/*
 * A process-wide singleton turns screen-off signals into a full-screen notification that opens the
 * lock-screen study activity, and removes it again on unlock. init must run first, because it
 * stores the application context and sets ready. Without it, showNotification and
 * cancelNotification do nothing and the receiver methods fail. onLockSignal and onUnlocked change
 * the shared showing flag under the instance lock, so one lock opens at most one notification
 * until an unlock re-arms it. The broadcast receiver is registered once, for screen-off and
 * user-present actions.
 */
package app.subtitle;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.jaltetro.english.LockScreenStudyActivity;
import com.jaltetro.english.R;

import java.lang.ref.Reference;

public final class LockScreenNotifier {
    public static final LockScreenNotifier INSTANCE = new LockScreenNotifier();
    public static final LockScreenReceiver screenReceiver = new LockScreenReceiver(0);
    /**
     * Volatile so that showNotification and cancelNotification, which do not take the lock, see
     * the write from init.
     */
    public static volatile boolean ready = false;
    public static volatile boolean receiverRegistered = false;
    public static Context appContext;
    /**
     * Elapsed-realtime of the last accepted lock signal, used for a one-second debounce.
     */
    public static long lastShownMillis;
    public static boolean showing;
    /**
     * Rolling counter behind the PendingIntent request codes, kept in 0..4095.
     */
    public static int requestCounter;

    public synchronized void init(Context context) {
        // Only the first call takes effect, and later calls with other contexts are ignored.
        if (!ready) {
            // Keeps the application context rather than the caller's, so the singleton does not
            // keep an activity alive.
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            appContext = applicationContext;
            ready = true;
        }
    }

    public synchronized void onUnlocked(String source) {
        if (showing) {
            Log.d("DemoLockScreen", "re-arming after unlock from ".concat(source));
        }
        // showing is cleared first so the next screen-off is accepted. Then the notification is
        // removed, and the study activity is closed if its reference still resolves to a live
        // activity.
        showing = false;
        cancelNotification();
        Reference wRef = LockScreenStudyActivity.instanceRef;
        if (wRef != null) {
            LockScreenStudyActivity activity = (LockScreenStudyActivity) wRef.get();
            if (activity != null) {
                activity.closeLockScreen();
            }
        }
    }

    public synchronized void onLockSignal(String source) {
        // Repeated signals from different sources are dropped while a notification is already
        // showing.
        if (showing) {
            Log.d("DemoLockScreen", "ignoring duplicate lock signal from ".concat(source));
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Debounce example: the last accepted signal was at 5000 ms and this one arrives at 5800
        // ms, so 800 < 1000 and it is dropped without setting showing.
        if (now - lastShownMillis < 1000) {
            return;
        }
        // showing is set before showNotification, so it stays set even if the preference check,
        // the trial check or the post fails. Only onUnlocked clears it.
        showing = true;
        lastShownMillis = now;
        Log.i("DemoLockScreen", "opening lock-screen study from ".concat(source));
        showNotification();
    }

    public void showNotification() {
        Object result;
        if (ready) {
            Context context = appContext;
            if (context == null) {
                ad.EqualityUtil.throwUninitializedProperty("appContext");
                throw null;
            }
            // The feature switch defaults to on when the preference was never written. When it is
            // off, or the trial check below fails, nothing is posted.
            if (context.getSharedPreferences("lock-screen-study-v2", 0).getBoolean("enabled", true)) {
                gd.AppIdChecker wxIdPattern = MembershipManager.wxIdPattern;
                Context context2 = appContext;
                if (context2 == null) {
                    ad.EqualityUtil.throwUninitializedProperty("appContext");
                    throw null;
                }
                if (OfflineLicenseVerifier.INSTANCE.isTrialActive(context2)) {
                    try {
                        Context context4 = appContext;
                        if (context4 == null) {
                            ad.EqualityUtil.throwUninitializedProperty("appContext");
                            throw null;
                        }
                        Intent intent = new Intent(context4, (Class<?>) LockScreenStudyActivity.class);
                        // A time-stamped action makes each intent differ from earlier ones, so the
                        // system does not treat a new PendingIntent as the same as an older one.
                        intent.setAction("com.jaltetro.english.action.LOCK_SCREEN_STUDY." + SystemClock.elapsedRealtime());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bundle = null;
                        // From API 35 the options bundle carries the background-start allowance
                        // set by allowBackgroundStart. Below that, no options bundle is passed.
                        if (Build.VERSION.SDK_INT >= 35) {
                            ActivityOptions options = ActivityOptions.makeBasic();
                            NotificationSupport.allowBackgroundStart(options);
                            bundle = options.toBundle();
                        }
                        Context context5 = appContext;
                        if (context5 == null) {
                            ad.EqualityUtil.throwUninitializedProperty("appContext");
                            throw null;
                        }
                        // Rolling request code so each PendingIntent stays distinct.
                        int requestCode;
                        synchronized (this) {
                            // Masking keeps the counter in 0..4095, so request codes run from
                            // 19456 to 23551. After 4095 the counter wraps to 0 and the code goes
                            // back to 19456.
                            requestCounter = (requestCounter + 1) & 4095;
                            requestCode = requestCounter + 19456;
                        }
                        PendingIntent pendingActivity = PendingIntent.getActivity(context5, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, bundle);
                        Context context6 = appContext;
                        if (context6 == null) {
                            ad.EqualityUtil.throwUninitializedProperty("appContext");
                            throw null;
                        }
                        NotificationManager notificationManager = (NotificationManager) context6.getSystemService(NotificationManager.class);
                        // On API 26 and later the lock channel is set up and registered before the
                        // builder uses it.
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationChannel lockChannel = NotificationSupport.lockChannel();
                            NotificationSupport.disableSound(lockChannel);
                            NotificationSupport.hideBadge(lockChannel);
                            notificationManager.createNotificationChannel(lockChannel);
                        }
                        Context context7 = appContext;
                        if (context7 == null) {
                            ad.EqualityUtil.throwUninitializedProperty("appContext");
                            throw null;
                        }
                        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? NotificationSupport.lockBuilder(context7) : new Notification.Builder(context7);
                        // The same PendingIntent serves as the tap action and the full-screen
                        // intent, so on a locked screen the activity can open directly.
                        Notification notificationBuild = builder.setSmallIcon(R.mipmap.ic_jaltetro_english_launcher).setContentTitle("锁屏刷词").setContentText("浏览今天背单词涉及的单词").setCategory("alarm").setPriority(2).setVisibility(1).setContentIntent(pendingActivity).setFullScreenIntent(pendingActivity, true).setOngoing(true).setAutoCancel(true).build();
                        // Fixed notification id, shared with cancelNotification, so a new post
                        // replaces the previous one and a cancel removes it.
                        notificationManager.notify(19539, notificationBuild);
                        result = mc.UnitValue.INSTANCE;
                    } catch (Throwable error) {
                        result = new mc.FailureResult(error);
                    }
                    Throwable failure = mc.ResultUtil.exceptionOrNull(result);
                    if (failure != null) {
                        Log.e("DemoLockScreen", "Unable to show lock-screen study", failure);
                    }
                }
            }
        }
    }

    /**
     * Static so the unlock path can call it directly. Does nothing before init.
     */
    public static void cancelNotification() {
        if (ready) {
            Context context = appContext;
            if (context == null) {
                ad.EqualityUtil.throwUninitializedProperty("appContext");
                throw null;
            }
            ((NotificationManager) context.getSystemService(NotificationManager.class)).cancel(19539);
        }
    }

    /**
     * The flag makes repeated calls register only once. appContext must already be set.
     */
    public synchronized void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        // API 33 and later register through registerReceiverCompat, and older versions use plain
        // registration.
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = appContext;
            if (context == null) {
                ad.EqualityUtil.throwUninitializedProperty("appContext");
                throw null;
            }
            LockScreenReceiver lockScreenReceiver = screenReceiver;
            NotificationSupport.registerReceiverCompat(context, lockScreenReceiver, filter);
        } else {
            Context context2 = appContext;
            if (context2 == null) {
                ad.EqualityUtil.throwUninitializedProperty("appContext");
                throw null;
            }
            context2.registerReceiver(screenReceiver, filter);
        }
        receiverRegistered = true;
    }

    /**
     * Only undoes a registration recorded by registerReceiver, so a second call, or a call before
     * registering, does nothing.
     */
    public synchronized void unregisterReceiver() {
        if (!receiverRegistered) {
            return;
        }
        Context context = appContext;
        if (context == null) {
            ad.EqualityUtil.throwUninitializedProperty("appContext");
            throw null;
        }
        context.unregisterReceiver(screenReceiver);
        receiverRegistered = false;
    }
}
