/*
 * Runs one of many small deferred actions chosen by kind, with first and second cast to whatever
 * that kind expects, so a single Runnable class can be handed to executors and threads. Kind 0
 * registers a connectivity broadcast receiver, kind 1 turns the active network into an integer
 * code and publishes it through ConnectivityMonitor.updateState, kinds 2 and 3 release a wake lock
 * on a separate thread, and the remaining kinds forward results, events or observer changes to
 * listeners. A wrong pairing of kind and arguments fails with ClassCastException when run, not
 * when the task is built.
 */
package connectivity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import app.camera2.ConfigHolder;
import app.camera2.RequestHolder;

import app.subtitle.ScreenReceiver;
import app.media3.ProcessorHolder;

import chain.ChainStep;
import chain.ListOwner;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.tika.embedder.ExternalEmbedder;

import results.Payload;
import results.Result;

import session.Emitter;
import session.Event;
import session.Player;
import session.Session;

import tasks.Completer;
import tasks.Deferred;
import tasks.FutureHolder;
import tasks.Task;
import tasks.TaskRunner;

import pairs.Pair2;

import manager.ManagerHolder;
import playback.PlayerHolder;
import id.CoroutineUtils;
import id.Releasable;
import sets.SetHolder;
import observer.Observer;
import observer.ObserverSet;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values from 19 up, and negative values, reach the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.first;
                Context context = (Context) this.second;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is given the monitor as its target and code 2; kind 1 expects a
                // ScreenReceiver whose target is a ConnectivityMonitor, as this one is.
                context.registerReceiver(new ScreenReceiver(connectivityMonitor, 2), intentFilter);
                return;
            case 1:
                ScreenReceiver screenReceiver = (ScreenReceiver) this.first;
                Context context2 = (Context) this.second;
                ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) screenReceiver.target;
                // Network type code derived from the active network; 0 when it cannot be determined.
                int networkType = 0;
                // A missing connectivity service leaves the code at 0, and a SecurityException
                // from the lookup does the same.
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are refined by subtype: for example subtype 13
                            // gives 5, subtype 18 gives 2, and any subtype not listed gives 6.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only from API 29; on older releases
                                        // the code stays 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                            break;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type == 1) {
                                networkType = 2;
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type != 9) {
                                networkType = 8;
                            } else {
                                networkType = 7;
                            }
                        }
                    } catch (SecurityException e) {
                        // Keep the unknown type when the network state is not accessible.
                    }
                }
                // Only code 5 on API 31 and later takes this path; every other code is published
                // directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        // getClass forces a NullPointerException when there is no telephony
                        // service, which the catch below turns into publishing 5.
                        telephonyManager.getClass();
                        ConnectivityCallback connectivityCallback = new ConnectivityCallback(connectivityMonitor2);
                        // The callback is registered on the monitor's own executor and
                        // unregistered straight after; this path returns without calling
                        // updateState itself.
                        telephonyManager.registerTelephonyCallback(connectivityMonitor2.executor, connectivityCallback);
                        telephonyManager.unregisterTelephonyCallback(connectivityCallback);
                        return;
                    } catch (RuntimeException e) {
                        // Any RuntimeException from the telephony calls, including a missing
                        // service, falls back to publishing the plain code 5.
                        connectivityMonitor2.updateState(5);
                        return;
                    }
                } else {
                    connectivityMonitor2.updateState(networkType);
                    return;
                }
            case 2:
                ManagerHolder managerHolder = (ManagerHolder) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                ProcessorHolder processorHolder = (ProcessorHolder) managerHolder.processorHolder;
                // Fails with NullPointerException if the holder has no processor, before any
                // thread is started.
                processorHolder.getClass();
                // The release thread is started only while the flag is set; a cleared flag makes
                // this kind a no-op.
                if (atomicBoolean.get()) {
                    new Thread(new DispatchTask(processorHolder, atomicBoolean, 3), "ExoPlayer:WakeLockManager").start();
                }
                return;
            case 3:
                ProcessorHolder processorHolder2 = (ProcessorHolder) this.first;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.second;
                // Locks the holder and checks the flag again, so a flag cleared after the thread
                // started stops the release; a null wake lock is skipped.
                synchronized (processorHolder2) {
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) processorHolder2.second;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 4:
                PlayerHolder playerHolder = (PlayerHolder) this.first;
                PlayerHolder playerHolder2 = (PlayerHolder) this.second;
                // Both holders' values are released in order; the second release runs only if the
                // first does not throw.
                CoroutineUtils.release((Releasable) playerHolder.value);
                CoroutineUtils.release((Releasable) playerHolder2.value);
                return;
            case 5:
                SetHolder setHolder = (SetHolder) this.first;
                RequestHolder requestHolder = (RequestHolder) this.second;
                HashSet hashSet = new HashSet();
                if (setHolder != null) {
                    hashSet.addAll(setHolder.items);
                }
                ConfigHolder configHolder = (ConfigHolder) requestHolder.config;
                configHolder.getClass();
                return;
            case 6:
                ObserverSet observerSet = (ObserverSet) this.first;
                Observer observer = (Observer) this.second;
                // The observer is always added, but dispatch runs only when activeIndex is 0 or
                // more, so adding while nothing is active only records it.
                observerSet.observers.add(observer);
                if (observerSet.activeIndex >= 0) {
                    observerSet.dispatch();
                }
                return;
            case 7:
                ((Executor) this.first).execute((Runnable) this.second);
                return;
            case 8:
                Emitter emitter = (Emitter) this.first;
                Event event = (Event) this.second;
                emitter.eventConsumer.accept(event);
                return;
            case 9:
                Player player = (Player) this.first;
                // Compared by identity: the player advances only if this step is still its current
                // one, so a stale step scheduled earlier does nothing.
                if (((ChainStep) this.second) == player.currentStep) {
                    player.advance();
                    return;
                }
                return;
            case 10:
                Session session = (Session) this.first;
                ListOwner listOwner = (ListOwner) this.second;
                ((ArrayList) listOwner.parent.sessions).remove(session);
                listOwner.sessions.remove(session);
                return;
            case 11:
                FutureHolder futureHolder = (FutureHolder) this.first;
                Exception exc = (Exception) this.second;
                // Failures in kinds 11, 12, 14 and 15 are wrapped by Result.fromException with
                // Long.MIN_VALUE + 1 as the first argument and sent to onResult.
                futureHolder.listener.onResult(Result.fromException(-9223372036854775807L, exc));
                return;
            case 12:
                Completer completer = (Completer) this.first;
                InterruptedException interruptedException = (InterruptedException) this.second;
                completer.listener.onResult(Result.fromException(-9223372036854775807L, interruptedException));
                return;
            case 13:
                Completer completer2 = (Completer) this.first;
                Pair2 pair2 = (Pair2) this.second;
                // Only the payload's value is passed on, not the Payload itself.
                completer2.listener.onPayload(((Payload) pair2.payload).value);
                return;
            case 14:
                Deferred deferred = (Deferred) this.first;
                InterruptedException interruptedException2 = (InterruptedException) this.second;
                deferred.listener.onResult(Result.fromException(-9223372036854775807L, interruptedException2));
                return;
            case 15:
                Deferred deferred2 = (Deferred) this.first;
                Failure failure = (Failure) this.second;
                deferred2.listener.onResult(Result.fromException(-9223372036854775807L, failure));
                return;
            case 16:
                Deferred deferred3 = (Deferred) this.first;
                Result result = (Result) this.second;
                // A ready Result is passed through unchanged.
                deferred3.listener.onResult(result);
                return;
            case 17:
                Deferred deferred4 = (Deferred) this.first;
                Tuple tuple = (Tuple) this.second;
                // The tuple's two parts are passed to onUpdate as separate arguments.
                deferred4.listener.onUpdate(tuple.first, tuple.second);
                return;
            case 18:
                TaskRunner taskRunner = (TaskRunner) this.first;
                Task task = (Task) this.second;
                // Throws NullPointerException for a null runner before the task runs.
                taskRunner.getClass();
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    taskRunner.onError(e);
                    return;
                }
            default:
                // Every kind above 18 ends here, passing first and second on as an InputStream and
                // an OutputStream.
                ExternalEmbedder.a((InputStream) this.first, (OutputStream) this.second);
                return;
        }
    }
}
