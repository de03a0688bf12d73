/*
 * The Dart side for tests and the start example. start() launches the app as a device would:
 * LockScreenStudyApplication (Robolectric makes it from the manifest), then MainActivity created,
 * started and resumed, which configures its engine on the Flutter stand-in. call() sends a method
 * call on a channel name through an engine's messenger and waits for the reply, message() sends a
 * message-channel message, outgoing() lists the app's calls to Dart and answer() answers one, and
 * deliver() hands an intent to an activity, service or receiver, and choose() picks an app in a
 * share sheet. Calls and messages go to the newest Flutter activity whose engine has a handler
 * for the channel, else to MainActivity's.
 * The device's microphone hears a 440 Hz tone (tone(frame, rate)), delivered as fast as it sounds.
 */
package com.jaltetro.english;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import app.subtitle.LockScreenNotifier;

public final class DartSide {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final List<l0.e_2> engines = new ArrayList<>();
    public long timeoutMs = 10000;

    private DartSide(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        engines.add(activity.b.b.b.f);
    }

    public static DartSide start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** Starts the app with this launching intent (its component is set to MainActivity). */
    public static DartSide start(Intent intent) {
        // A new process: no calls to Dart yet, and the notifier takes this test's application.
        l0.e_2.outgoing.clear();
        LockScreenNotifier.ready = false;
        LockScreenNotifier.INSTANCE.init(RuntimeEnvironment.getApplication());
        // A device's primary storage volume (Environment.isExternalStorageManager reads it).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated0");
        Map<Object, long[]> frames = new WeakHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int channels = record.getChannelCount();
                long[] frame = frames.computeIfAbsent(record, r -> new long[1]);
                for (int i = offset; i + 2 * channels <= offset + size; frame[0]++) {
                    short sample = tone(frame[0], record.getSampleRate());
                    for (int c = 0; c < channels; c++, i += 2) {
                        data[i] = (byte) sample;
                        data[i + 1] = (byte) (sample >> 8);
                    }
                }
                try {
                    Thread.sleep(size / 2 / channels * 1000L / record.getSampleRate());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return new DartSide(Robolectric.buildActivity(MainActivity.class, intent).setup());
    }

    /** The microphone's sample at a frame: a 440 Hz tone at a quarter of full scale. */
    public static short tone(long frame, int rate) {
        return (short) Math.round(8192 * Math.sin(2 * Math.PI * 440 * frame / rate));
    }

    public l0.e_2 messenger(String channel) {
        for (l0.e_2 engine : engines) {
            synchronized (engine) {
                if (engine.handlers.containsKey(channel)) {
                    return engine;
                }
            }
        }
        return engines.get(engines.size() - 1);
    }

    public Reply call(String channel, String method, Object arguments) {
        return new Reply(await(messenger(channel).invokeMethod(channel, method, arguments), channel + " " + method));
    }

    /** A message-channel message; the answer is the handler's reply object. */
    public Object message(String channel, Object message) {
        return await(messenger(channel).sendMessage(channel, message), channel);
    }

    /** Runs the main looper until the reply comes, up to timeoutMs; background work runs meanwhile. */
    public Object await(l0.e_2.Reply reply, String what) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (!reply.await(0)) {
                ShadowLooper.idleMainLooper();
                if (reply.await(5)) {
                    break;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no reply to " + what + " within " + timeoutMs + " ms");
                }
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return reply.value;
    }

    /** The app's calls and messages to Dart so far (a method call's message is a yb.b_2: b method, c arguments). */
    public static List<l0.e_2.Outgoing> outgoing() {
        synchronized (l0.e_2.outgoing) {
            return new ArrayList<>(l0.e_2.outgoing);
        }
    }

    /** Answers an outgoing method call with a value, as the Dart handler returning it. */
    public static void answer(l0.e_2.Outgoing call, Object value) {
        call.reply.send(Collections.singletonList(value));
    }

    /**
     * Delivers an intent with a component: to the running MainActivity as a new intent; any other
     * activity is set up (its controller is returned, its engine joins engines); a service is
     * created and started (its controller is returned); a receiver gets onReceive (it is returned).
     */
    @SuppressWarnings("unchecked")
    public Object deliver(Intent intent) throws ReflectiveOperationException {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Object result;
        if (type == MainActivity.class) {
            result = controller.newIntent(intent);
        } else if (Activity.class.isAssignableFrom(type)) {
            ActivityController<? extends Activity> started = Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
            if (started.get() instanceof ob.d_2 && ((ob.d_2) started.get()).b.b != null) {
                engines.add(0, ((ob.d_2) started.get()).b.b.b.f);
            }
            result = started;
        } else if (Service.class.isAssignableFrom(type)) {
            result = Robolectric.buildService((Class<? extends Service>) type, intent).create().startCommand(0, 1);
        } else {
            BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
            receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
            result = receiver;
        }
        ShadowLooper.idleMainLooper();
        return result;
    }

    /** Plays the user choosing an app in a share sheet (a chooser intent): its callback gets the app's component. */
    public static void choose(Intent chooser, String component) throws android.content.IntentSender.SendIntentException {
        // Android 15 (sdk 35) keeps the chooser's callback under this name; it still gets EXTRA_CHOSEN_COMPONENT.
        android.content.IntentSender callback = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        callback.sendIntent(RuntimeEnvironment.getApplication(), 0,
                new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, android.content.ComponentName.unflattenFromString(component)), null, null);
        ShadowLooper.idleMainLooper();
    }

    /* A method call's reply: not implemented, an error (code, message, details) or a value. */
    public static final class Reply {
        public final boolean notImplemented;
        public final String code;
        public final String message;
        public final Object details;
        public final Object value;

        public Reply(Object raw) {
            List list = (List) raw;
            notImplemented = list == null;
            boolean error = list != null && list.size() == 3;
            code = error ? (String) list.get(0) : null;
            message = error ? (String) list.get(1) : null;
            details = error ? list.get(2) : null;
            value = list != null && !error ? list.get(0) : null;
        }

        @Override
        public String toString() {
            return notImplemented ? "not implemented" : code != null ? "error " + code + ": " + message : "value " + value;
        }
    }
}
