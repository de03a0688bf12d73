/*
 * Holds three untyped slots (primary, secondary, tertiary) and an int type tag. Each constructor
 * fills the slots for one role, and the methods for that role cast them back, so a method works
 * only on an instance built by its matching constructor and otherwise fails with
 * ClassCastException or NullPointerException. The roles cover SharedPreferences storage with
 * prefix-marked list and double encodings, key-event routing between responders and the focused
 * text input, a device-description string, AEAD and CMAC key building, Ed25519 signature
 * verification, time mapping across speed changes, transport-stream caption and metadata tracks,
 * camera crop-region zoom, observer registration and several delegating callbacks. Apart from the
 * int constructor, get() is the only code that branches on the type tag. The slots are plain
 * unsynchronized fields; the few locks used guard specific shared objects such as the activity
 * map, the observer map, the timestamp adjuster and the singleton.
 */
package app.data;

import cast.AppConfig;
import cast.DeviceIdListener;
import cast.HandlerExecutor;
import cast.StateRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import completion.TaskCompleter;

import tasks.CallTask;

import coroutines.ThreadLogger;
import coroutines.TaskFactory;

import aead.AesEaxKey;
import aead.AesEaxParameters;
import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;
import aead.Variant;

import misc.SeiQueue;
import misc.TrialArgs;

import layout.Checks;
import layout.LayoutInfo;

import prefs.EncodedListResult;
import prefs.EncodedListType;
import flow.impl.FlowCollector;
import prefs.PrefsCodec;
import prefs.StoreOptions;

import core.AudioProfile;
import core.ObservableSource;
import core.ObserverNotifier;
import core.ObserverRunnable;
import i0.SessionConfig;
import core.SessionProcessorConfig;
import core.StateObserver;

import id.CoroutineUtils;
import id.PendingResult;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import future.Completer;
import future.CompleterFuture;
import future.Resolver;

import app.bridge.ClassChainBuilder;
import app.bridge.FormatUtil;
import util.StringUtil;

import mpegts.SeiConsumer;
import mpegts.SeiPayloadReader;
import mpegts.TrackIdGenerator;

import collections.CollectionUtil;
import collections.EmptyCollections;
import collections.Sets;

import tags.CameraTag;

import guard.CriticalSection;

import codec.Codec;
import codec.CodecFactory;

import base.DeviceProps;
import base.ExecutorsHolder;
import base.FallbackEncoder;
import base.FutureAdapter;
import base.Observables;
import base.SampleRateResolver;
import base.TraceLog;

import pipe.CameraProperties;
import pipe.Priorities;
import pipe.RequestControl;
import pipe.SessionConfigAdapter;
import pipe.SessionDefaults;
import pipe.SessionFlags;
import pipe.SessionPlan;

import format.FormatBuilder;
import format.MediaFormat;
import format.MimeTypes;

import app.store.Assertions;
import checks.KeyHolder;
import checks.SecurityToken;

import speed.SpeedProvider;

import camera.CameraMetadata;

import common.ByteReader;
import common.HandlerWrapper;
import common.TimestampAdjuster;
import common.Util;

import metadata.CameraInfo;
import metadata.KeyEventChannel;
import metadata.TextBuilders;

import events.Sink;
import events.SinkHandler;

import inject.ValueProvider;

import factory.InstanceFactory;

import secure.AuthCallback;
import secure.MigrationSession;
import secure.SecureStorage;

import config.EncoderRegistry;

import zoom.ZoomCompat;

import sources.FutureSource;

import sdk.GlobalContext;
import sdk.SdkConfig;

import biz.RequestContext;

import device.DeviceInfo;

import risk.TaskRunner;
import risk.TokenTask;

import app.keys.KeyEventState;

import keys.SecretBytes;

import bytes.ByteSequence;

import subtle.CachedPoint;
import subtle.Ed25519Constants;
import subtle.Ed25519Math;
import subtle.ExtendedPoint;
import subtle.OutputPrefix;

import errors.Errors;

import mac.CmacParameters;
import mac.CmacVariant;

import keyboard.EmbedderResponder;
import keyboard.FlutterViewHost;
import keyboard.KeyResponder;
import keyboard.KeyboardViewDelegate;

import app.media2.CameraValidator;

import sidecar.ExtensionBackend;
import sidecar.LayoutListenerRecord;

import backend.WindowBackendWrapper;

import crypto.StorageCipher;

import state.PlaybackState;

import audio.AudioSource;

import rates.SampleRates;

import audioconfig.AudioSettings;
import audioconfig.AudioSettingsBuilder;

import scheduling.SchedulerContext;

import providers.LazyProvider;

import transport.DestinationContext;
import transport.EventRecord;
import transport.TransportUploader;


import logging.CameraLog;

import handlers.DirectExecutor;
import handlers.ScheduledFutureHolder;

import encoders.ValueEncoder;

import persistence.EventDatabase;

import priority.Priority;

import storage.PersistTask;

import keyevents.KeyboardChannel;

import output.ChannelKeyResponder;
import output.ExtractorSink;
import output.TrackSink;

import region.RegionConfig;

import engines.EngineFactory;

import playback.PlaybackController;
import playback.PlaybackDefaults;

import coroutinectx.EmptyContext;

import encoding.ListEncoder;

import quirks.QuirkSet;

import params.ConfigProvider;

import async.ListenableResult;

import workers.WorkTracker;

/**
 * Implements many unrelated callback and factory interfaces at once, but a given instance can
 * serve only the interfaces whose methods expect the slot types its constructor stored; any other
 * interface method fails at its first cast of a slot.
 */
public final class DataHolder implements SinkHandler, ValueProvider, ObservableSource, Resolver, SeiPayloadReader, CriticalSection, InstanceFactory, AuthCallback, CodecFactory, EncoderRegistry, ZoomCompat, FutureSource {

    /**
     * Lazily created singleton returned by getInstance; it is volatile so the reference written
     * under the class lock is visible to every thread that reads the field.
     */
    public static volatile DataHolder holderInstance;
    /**
     * Role tag set by each constructor, for example 5 for audio settings, 14 for a metadata track,
     * 16 for Ed25519 coordinate triples and 29 for the speed mapping; get() takes its audio branch
     * for 5 and builds a transport uploader for any other value.
     */
    public int type;
    /**
     * Second slot; depending on the role it holds the speed mapping's input-time boundaries, the
     * Context used by prefs(), the set of redispatched key events, the current crop Rect, the
     * timestamp adjuster or the observer-to-executor map.
     */
    public Object secondary;
    /**
     * First slot; depending on the role it holds the cumulative output-time boundaries, the key
     * responder array, the cached device-info prefix, key parameters or a key size, the Ed25519
     * public key or the MediaFormat of a metadata track.
     */
    public Object primary;
    /**
     * Third slot; depending on the role it holds the per-segment speed factors, the ListEncoder
     * used by the preference codec, the keyboard delegate, the track sink, the wrapped codec
     * factory or the camera's full active-array Rect.
     */
    public Object tertiary;

    /**
     * Builds a piecewise-linear mapping between input time and output time from a speed provider.
     * Secondary receives the input times at which the speed changes, primary the matching output
     * times and tertiary the speed of each segment. All three arrays have the same length, and
     * entry 0 is time 0 in both time arrays.
     */
    public DataHolder(SpeedProvider speedProvider) {
        this.type = 29;
        long[] scalePeriodList = new long[32];
        long[] originPeriodList = new long[32];
        ArrayList scaleSourceList = new ArrayList<>();
        // The speed in force at time 0 seeds segment 0 and must be positive, because later input
        // lengths are divided by it.
        float scale = speedProvider.getSpeed(0L);
        scalePeriodList[0] = 0L;
        originPeriodList[0] = 0L;
        scaleSourceList.add(Float.valueOf(scale));
        long next = speedProvider.getNextSpeedChangeTime(0L);
        Assertions.checkArgument(scale > 0.0F);
        long already = 0L;
        int originCount = 1;
        int scaleCount = 1;
        long previous = 0L;
        // Walks every speed change until the provider returns Long.MIN_VALUE + 1, dividing each
        // segment's input length by its speed and adding the result to the running output total.
        // Example: speed 2.0 on [0, 1000) followed by speed 1.0 with no later change gives
        // secondary [0, 1000], primary [0, 500] and tertiary [2.0, 1.0].
        long following;
        // 累加按 scale 转换后的时长
        for (; next != -9223372036854775807L; next = following) {
            // Change times must strictly increase; an equal or earlier time would make a segment
            // of zero or negative length.
            Assertions.checkArgument(next > previous);
            Assertions.checkArgument(scale > 0.0F);
            long originPeriodUs = next - previous;
            String deviceInfo = Util.DEVICE_INFO;
            if (scale != 1.0F) {
                // Each segment's output length is rounded to the nearest whole unit, so each
                // segment adds at most half a unit of rounding error to the running total.
                originPeriodUs = Math.round((double) originPeriodUs / scale);
            }
            already = originPeriodUs + already;
            // Reads the speed that applies from this change onward; it becomes the divisor for the
            // next segment's length.
            scale = speedProvider.getSpeed(next);
            // Both time arrays start with 32 slots and double when full; the copyOf calls after
            // the loop trim them to the used length.
            if (scaleCount == scalePeriodList.length) {
                scalePeriodList = Arrays.copyOf(scalePeriodList, scaleCount * 2);
            }
            int nextScaleCount = scaleCount + 1;
            scalePeriodList[scaleCount] = already;
            if (originCount == originPeriodList.length) {
                originPeriodList = Arrays.copyOf(originPeriodList, originCount * 2);
            }
            int nextOriginCount = originCount + 1;
            originPeriodList[originCount] = next;
            scaleSourceList.add(Float.valueOf(scale));
            following = speedProvider.getNextSpeedChangeTime(next);
            originCount = nextOriginCount;
            scaleCount = nextScaleCount;
            previous = next;
        }
        // Trimmed copies keep the three arrays equal in length, which getAdjustedTime and
        // getMediaTime rely on when they index all three with one search result.
        this.primary = Arrays.copyOf(scalePeriodList, scaleCount);
        this.secondary = Arrays.copyOf(originPeriodList, originCount);
        // Unboxes the speeds into a float array; getClass() on each element throws
        // NullPointerException for a null entry, though every entry comes from Float.valueOf.
        Object[] scaleArray = scaleSourceList.toArray();
        int listSize = scaleArray.length;
        float[] scaleSourceArray = new float[listSize];
        for (int index = 0; index < listSize; index++) {
            Object src = scaleArray[index];
            src.getClass();
            scaleSourceArray[index] = ((Number) src).floatValue();
        }
        this.tertiary = scaleSourceArray;
    }

    /**
     * Returns the process-wide instance, creating it on the first call with the type-0
     * constructor. Its default branch stores the SDK label, with a region suffix when one applies,
     * in secondary, and buildDeviceInfo later appends that label.
     */
    @SuppressWarnings("unused")
    public static synchronized DataHolder getInstance() {

        // 只在首次调用时初始化
        if (holderInstance == null) {
            holderInstance = new DataHolder(0);
        }
        return holderInstance;
    }

    /**
     * 设置 RSA 公钥到应用配置与持久化存储。
     */
    @SuppressWarnings("unused")
    public static synchronized void setRsaPublicKey(String rsaPublicKey) {
        // The trace entry is written before the empty check, so ignored calls still leave a
        // record.
        TraceLog.record("mspl", "setRsaPublicKey");
        // A null or empty key is ignored, which leaves both the stored preference and KeyHolder
        // unchanged.
        if (TextUtils.isEmpty(rsaPublicKey)) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(GlobalContext.getInstance().context);
        SharedPreferences.Editor edit = preferences.edit();
        // apply() updates the in-memory preferences at once and writes the file asynchronously, so
        // readers in the process see the new key before the disk write finishes.
        edit.putString("trideskey", rsaPublicKey);
        edit.apply();
        KeyHolder.rsaPublicKey = rsaPublicKey;
    }

    /**
     * Concatenates the current time in milliseconds as lowercase hex with a random integer from
     * 1000 to 9999. For example, a time of 255 ms with nextInt returning 2821 gives "ff3821".
     */
    public static String generateRandomId() {
        return Long.toHexString(System.currentTimeMillis()) + (new Random().nextInt(9000) + 1000);
    }

    /**
     * Formats the package name and version code as "(name;code)". It returns an empty string when
     * the context is null or when the package lookup throws.
     */
    public static String getPackageVersion(Context context) {
        if (context != null) {
            try {
                String packageName = context.getPackageName();
                int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                return "(" + packageName + ";" + versionCode + ")";
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Guards code that may only run below API level 29. It throws an Error rather than an
     * Exception, so catch (Exception) blocks do not intercept it.
     */
    public static void requireApiBelow29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    /**
     * Returns null for a missing key, so callers can tell an absent key from an empty value. A key
     * stored with a non-String value makes SharedPreferences.getString throw ClassCastException.
     */
    @Override
    public String getString(String str, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        if (prefs.contains(str)) {
            return prefs.getString(str, "");
        }
        return null;
    }

    /**
     * Reads values written by putStringList. The stored string must start with the list prefix but
     * not with the prefix followed by "!", which marks the JSON form handled by getEncodedValue.
     * The whole string, prefix included, goes to PrefsCodec.decode with the ListEncoder from
     * tertiary.
     */
    @Override
    public ArrayList getStringList(String str, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        if (prefs.contains(str)) {
            String string = prefs.getString(str, "");
            string.getClass();
            if (string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu") && !string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")) {
                String string2 = prefs.getString(str, "");
                ListEncoder encoder = (ListEncoder) this.tertiary;

                Object decoded = PrefsCodec.decode(string2, encoder);

                // Elements that are not Strings are dropped instead of failing, so a decoded list
                // ["a", 3] comes back as ["a"]. A null decode result, an unprefixed value or a
                // missing key gives null.
                List list = (List) decoded;
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof String) {
                            arrayList.add(next);
                        }
                    }
                    return arrayList;
                }
            }
        }
        return null;
    }

    /**
     * Classifies a stored string by its prefix without decoding it. The longer "!" form is tested
     * first because it also starts with the plain prefix; testing in the other order would report
     * JSON values as platform-encoded. Only the JSON result carries the raw string, and a missing
     * key gives null.
     */
    @Override
    public EncodedListResult getEncodedValue(String str, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        if (prefs.contains(str)) {
            String string = prefs.getString(str, "");
            string.getClass();
            if (string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")) {
                return new EncodedListResult(string, EncodedListType.JSON_ENCODED);
            }
            if (string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu")) {
                return new EncodedListResult(null, EncodedListType.PLATFORM_ENCODED);
            }
            return new EncodedListResult(null, EncodedListType.UNEXPECTED_STRING);
        }
        return null;
    }

    /**
     * The default of true is never returned, because the key is checked first. A stored value that
     * is not a boolean makes getBoolean throw ClassCastException.
     */
    @Override
    public Boolean getBoolean(String str, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        if (prefs.contains(str)) {
            return Boolean.valueOf(prefs.getBoolean(str, true));
        }
        return null;
    }

    /**
     * Accepts values stored as either long or int. The long read throws ClassCastException for an
     * int value; the catch then re-reads the value as int and widens it, so a stored int 42
     * returns 42L.
     */
    @Override
    public Long getLong(String str, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        if (prefs.contains(str)) {
            try {
                return Long.valueOf(prefs.getLong(str, 0L));
            } catch (ClassCastException unused) {
                return Long.valueOf(prefs.getInt(str, 0));
            }
        }
        return null;
    }

    /**
     * Expects the string form written by putDouble and returns whatever PrefsCodec.decode
     * produces, cast to Double. A null decode result throws NullPointerException through
     * getClass(), and a result of another type throws ClassCastException.
     */
    @Override
    public Double getDouble(String str, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        if (prefs.contains(str)) {
            String string = prefs.getString(str, "");
            ListEncoder encoder = (ListEncoder) this.tertiary;
            Object decoded = PrefsCodec.decode(string, encoder);
            decoded.getClass();
            return (Double) decoded;
        }
        return null;
    }

    /**
     * Writes the raw string with no prefix, so getEncodedValue reports it as UNEXPECTED_STRING
     * unless the text itself starts with the list prefix.
     */
    @Override
    public void setString(String str, String str2, StoreOptions options) {
        prefs(options).edit().putString(str, str2).apply();
    }

    @Override
    public void putString2(String str, String str2, StoreOptions options) {
        prefs(options).edit().putString(str, str2).apply();
    }

    /**
     * Stores the encoder's output behind the plain list prefix without "!". That is the form
     * getStringList decodes and getEncodedValue reports as PLATFORM_ENCODED. An IOException from
     * encode propagates before anything is written.
     */
    @Override
    public void putStringList(String str, List list, StoreOptions options) throws IOException {
        ListEncoder encoder = (ListEncoder) this.tertiary;
        String encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu".concat(encoder.encode(list));
        prefs(options).edit().putString(str, encoded).apply();
    }

    @Override
    public void putBoolean2(String str, boolean z, StoreOptions options) {
        prefs(options).edit().putBoolean(str, z).apply();
    }

    @Override
    public void putLong3(String str, long j, StoreOptions options) {
        prefs(options).edit().putLong(str, j).apply();
    }

    /**
     * Stores the number as a string behind a separate double prefix, using Double's string form;
     * 1.5 becomes the prefix followed by "1.5". getDouble turns it back into a number through
     * PrefsCodec.
     */
    @Override
    public void putDouble(String str, double d, StoreOptions options) {
        prefs(options).edit().putString(str, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + d).apply();
    }

    /**
     * Returns the keys that PrefsCodec.matchesFilter accepts, given the optional allow-list; a
     * null list passes null as the filter. The LinkedHashMap keeps the keys in getAll's iteration
     * order.
     */
    @Override
    public List getAllKeys(List list, StoreOptions options) {
        Map<String, ?> all = prefs(options).getAll();
        all.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            key.getClass();
            if (PrefsCodec.matchesFilter(key, entry.getValue(), list != null ? CollectionUtil.toSet(list) : null)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return CollectionUtil.toList(linkedHashMap.keySet());
    }

    /**
     * Works like getAllKeys but decodes each accepted non-null value with PrefsCodec.decode. A
     * null decode result throws NullPointerException and aborts the whole call rather than
     * skipping that entry.
     */
    @Override
    public Map getAllValues(List list, StoreOptions options) {
        Map<String, ?> all = prefs(options).getAll();
        all.getClass();
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            boolean b = PrefsCodec.matchesFilter(entry.getKey(), entry.getValue(), list != null ? CollectionUtil.toSet(list) : null);
            if (b) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                String key = entry.getKey();
                ListEncoder encoder = (ListEncoder) this.tertiary;
                Object decoded = PrefsCodec.decode(value, encoder);
                decoded.getClass();
                hashMap.put(key, decoded);
            }
        }
        return hashMap;
    }

    /**
     * Collects the matching keys into a list first and removes them through one editor, so the
     * whole deletion is applied in a single asynchronous batch. A null list passes a null filter
     * to matchesFilter, which then decides which keys are removed.
     */
    @Override
    public void removeKeys(List list, StoreOptions options) {
        SharedPreferences prefs = prefs(options);
        SharedPreferences.Editor edit = prefs.edit();
        edit.getClass();
        Map<String, ?> all = prefs.getAll();
        all.getClass();
        ArrayList arrayList = new ArrayList();
        for (String key : all.keySet()) {
            if (PrefsCodec.matchesFilter(key, all.get(key), list != null ? CollectionUtil.toSet(list) : null)) {
                arrayList.add(key);
            }
        }
        Iterator it = arrayList.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            edit.remove((String) next);
        }
        edit.apply();
    }

    /**
     * Gives a key event its normal handling. The focused text input connection gets the first
     * chance; if it does not consume the event, the event is re-sent through the root view. The
     * event is added to the redispatch set before that dispatch, so handleKeyEvent recognises it
     * on the way back and lets it pass.
     */
    public void redispatchKeyEvent(KeyEvent keyEvent) {
        HashSet hashSet = (HashSet) this.secondary;
        KeyboardViewDelegate delegate = (KeyboardViewDelegate) this.tertiary;
        if (delegate != null) {
            FlutterViewHost host = (FlutterViewHost) delegate;
            io.flutter.plugin.editing.j_2 textInput = host.textInput;
            boolean z = false;
            // When isAcceptingText() is false, the input connection is skipped and the event goes
            // straight to redispatch.
            if (textInput.b.isAcceptingText()) {
                InputConnection inputConnection = textInput.j;
                if (inputConnection != null) {
                    // When the connection is the d_2 adaptor, down events are handled against its
                    // text buffer; any other InputConnection receives sendKeyEvent, and its result
                    // decides whether the event was consumed.
                    if (inputConnection instanceof io.flutter.plugin.editing.d_2) {
                        io.flutter.plugin.editing.d_2 adaptor = (io.flutter.plugin.editing.d_2) inputConnection;
                        SpannableStringBuilder d = adaptor.d;
                        // Only action 0 (ACTION_DOWN) is handled here; other actions leave z
                        // false, so the event is redispatched.
                        if (keyEvent.getAction() == 0) {
                            // Key codes 21, 22, 19 and 20 are the Android DPAD left, right, up and
                            // down keys. The boolean argument distinguishes the two directions in
                            // each pair, and the shift state is passed along.
                            if (keyEvent.getKeyCode() == 21) {
                                z = adaptor.d(true, keyEvent.isShiftPressed());
                            } else if (keyEvent.getKeyCode() == 22) {
                                z = adaptor.d(false, keyEvent.isShiftPressed());
                            } else if (keyEvent.getKeyCode() == 19) {
                                z = adaptor.e(true, keyEvent.isShiftPressed());
                            } else if (keyEvent.getKeyCode() == 20) {
                                z = adaptor.e(false, keyEvent.isShiftPressed());
                            } else {
                                EditorInfo editorInfo;
                                // Enter (66) or numpad Enter (160) in a field without the
                                // multi-line flag (131072, InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                                // performs the editor action taken from the low byte of
                                // imeOptions. In a multi-line field, Enter falls through to the
                                // character branch below.
                                if ((keyEvent.getKeyCode() == 66 || keyEvent.getKeyCode() == 160) && ((editorInfo = adaptor.e).inputType & 131072) == 0) {
                                    adaptor.performEditorAction(editorInfo.imeOptions & 255);
                                    z = true;
                                } else {
                                    // Any other key with a Unicode character replaces the
                                    // selection. With a selection from 5 to 2 and the key 'x', min
                                    // is 2 and max is 5, so characters 2 to 4 are deleted, 'x' is
                                    // inserted at 2 and the cursor moves to 3. A negative
                                    // selection or a key with no character stays unconsumed.
                                    int selectionStart = Selection.getSelectionStart(d);
                                    int selectionEnd = Selection.getSelectionEnd(d);
                                    int unicodeChar = keyEvent.getUnicodeChar();
                                    if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                        int min = Math.min(selectionStart, selectionEnd);
                                        int max = Math.max(selectionStart, selectionEnd);
                                        // The batch edit brackets the delete, insert and cursor
                                        // move, so the input method receives them as one change.
                                        adaptor.beginBatchEdit();
                                        if (min != max) {
                                            d.delete(min, max);
                                        }
                                        d.insert(min, String.valueOf((char) unicodeChar));
                                        adaptor.setSelection(min + 1, min + 1);
                                        adaptor.endBatchEdit();
                                        z = true;
                                    }
                                }
                            }
                        }
                    } else {
                        z = inputConnection.sendKeyEvent(keyEvent);
                    }
                }
            }

            // A consumed event stops here; otherwise it is marked in the set and re-sent from the
            // root view.
            if (z) {
                return;
            }
            hashSet.add(keyEvent);
            host.getRootView().dispatchKeyEvent(keyEvent);
            // If the marker is still present after dispatch, handleKeyEvent never saw the event,
            // because a view consumed it earlier. The remove clears the marker in either case, so
            // the set does not grow.
            if (hashSet.remove(keyEvent)) {
                Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
            }
        }
    }

    /**
     * An event found in the redispatch set is one this class re-sent, so its marker is removed and
     * false is returned to let normal handling go on. Otherwise every responder gets the event
     * with a callback built on one shared KeyEventState, and true is returned at once, before any
     * responder answers. With no responders, the event is redispatched immediately.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        KeyResponder[] responders = (KeyResponder[]) this.primary;
        if (((HashSet) this.secondary).remove(keyEvent)) {
            return false;
        }
        if (responders.length <= 0) {
            redispatchKeyEvent(keyEvent);
            return true;
        }
        KeyEventState tracker = new KeyEventState(this, keyEvent);
        for (KeyResponder responder : responders) {
            responder.handleEvent(keyEvent, new CameraValidator(tracker));
        }
        return true;
    }

    /**
     * 构建设备信息字符串。
     */
    public String buildDeviceInfo(RequestContext requestContext, DeviceInfo deviceInfo) {
        // Assembles a parenthesised, semicolon-separated device description. It holds a cached
        // prefix (OS, model, locale, network name, default text size), the channel, placeholders
        // and virtual identifiers, the carrier, manufacturer, model and root flag, the SDK label
        // from secondary, and optionally a token fetched under a timeout. It writes primary and
        // tertiary, so it expects the getInstance instance, whose secondary holds the label.
        Context context = GlobalContext.getInstance().context;
        // SdkConfig.instance is created lazily here and again in the identifier branches below, so
        // the method works whether or not other code created it first.
        if (SdkConfig.instance == null) {
            SdkConfig.instance = new SdkConfig(12);
        }
        SdkConfig config = SdkConfig.instance;

        // The prefix is built once per instance and cached in primary; later calls reuse it even
        // if the locale or network changes.
        if (TextUtils.isEmpty((String) this.primary)) {
            String str_osVersion = "Android " + Build.VERSION.RELEASE;
            String str_model = DeviceProps.getModelInfo();
            String str_loc = context.getResources().getConfiguration().locale.toString();
            TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm");
            String str_apn = DeviceProps.getNetworkName(context);
            // The text size is the default of a newly built TextView in pixels, written as a float
            // string, so the Context must be able to create views.
            String str_textSize = Float.toString(new TextView(context).getTextSize());
            StringBuilder builder = TextBuilders.start("Msp/15.8.42 (", str_osVersion, ";", str_model, ";");
            StringUtil.append(builder, str_loc, ";https;", str_apn, ";");
            this.primary = builder.append(str_textSize).toString();
        }

        // The channel is passed through FormatUtil.sanitize before it goes into the
        // semicolon-delimited string.
        String str_chid = FormatUtil.sanitize(SdkConfig.getChannel(context));

        // 设备标识拼装：IMSI/IMEI/root 检测等
        config.getClass();

        Context tp = GlobalContext.getInstance().context;
        boolean isRoot = false;
        // Virtual IMSI and IMEI values are generated once and stored in the private
        // "virtualImeiAndImsi" preferences, so later calls return the same values.
        SharedPreferences sharedPreferences = tp.getSharedPreferences("virtualImeiAndImsi", 0);
        String imsi = sharedPreferences.getString("virtual_imsi", null);
        String imei = "000000000000000";
        // With no stored IMSI and no DeviceInfo token, characters 3 to 17 of the platform device
        // id are used when that id has at least 18 characters; a 20-character id yields the 15
        // characters starting at index 3. Shorter or empty ids fall back to generateRandomId. When
        // a token exists, the fixed placeholder is stored instead.
        if (TextUtils.isEmpty(imsi)) {
            if (TextUtils.isEmpty((String) DeviceInfo.from(tp).token)) {
                String phoneIMSI = GlobalContext.getInstance().getDeviceId();
                imsi = !TextUtils.isEmpty(phoneIMSI) && phoneIMSI.length() >= 18 ? phoneIMSI.substring(3, 18) : generateRandomId();
            } else {
                if (SdkConfig.instance == null) {
                    SdkConfig.instance = new SdkConfig(12);
                }
                SdkConfig.instance.getClass();
                imsi = "000000000000000";
            }
            sharedPreferences.edit().putString("virtual_imsi", imsi).apply();
        }
        Context tp2 = GlobalContext.getInstance().context;
        SharedPreferences sharedPreferences2 = tp2.getSharedPreferences("virtualImeiAndImsi", 0);
        String storedImei = sharedPreferences2.getString("virtual_imei", null);
        // The IMEI follows the same pattern but never uses the device id: it is a random id when
        // DeviceInfo has no token, and the placeholder otherwise.
        if (TextUtils.isEmpty(storedImei)) {
            if (TextUtils.isEmpty((String) DeviceInfo.from(tp2).token)) {
                imei = generateRandomId();
            } else {
                if (SdkConfig.instance == null) {
                    SdkConfig.instance = new SdkConfig(12);
                }
                SdkConfig.instance.getClass();
            }
            sharedPreferences2.edit().putString("virtual_imei", imei).apply();
            storedImei = imei;
        }

        // The carrier from the caller's DeviceInfo replaces tertiary on every call, unlike the
        // cached prefix.
        this.tertiary = (String) deviceInfo.carrier;
        // Semicolons in the manufacturer and model are replaced with spaces because ';' separates
        // the fields of the output.
        String str_vendor = Build.MANUFACTURER.replace(";", " ");
        String str_productName = Build.MODEL.replace(";", " ");
        // The root flag is true if any of these ten su or Superuser paths exists; the loop stops
        // at the first path found.
        String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (int i = 0; i < 10; i++) {
            String path = suPaths[i];
            if (new File(path).exists()) {
                isRoot = true;
                break;
            }
        }
        // The fields are positional and separated by ';', with literal placeholders for values
        // that are not collected, so adding, removing or reordering a field shifts every field
        // after it.
        StringBuilder sb = new StringBuilder();
        StringUtil.append(sb, (String) this.primary, ";", str_chid, ";-1;-1;1;000000000000000;000000000000000;");
        StringUtil.append(sb, (String) this.tertiary, ";", str_vendor, ";");
        sb.append(str_productName);
        sb.append(";");
        sb.append(isRoot);
        sb.append(";00:00:00:00:00:00;-1;-1;");
        StringUtil.append(sb, (String) this.secondary, ";", imsi, ";");
        sb.append(storedImei);
        sb.append(";-1;00");
        // SecurityToken.fetch supplies the control content that TokenTask receives together with
        // DeviceInfo's token and the application context.
        String controlContent = SecurityToken.fetch(requestContext, context);
        String imei_noapp = (String) DeviceInfo.from(context).token;
        Context appContext = context != null ? context.getApplicationContext() : null;
        SdkConfig callbackConfig = new SdkConfig(23);
        TokenTask action = new TokenTask(appContext, requestContext, imei_noapp, controlContent);
        TimeUnit unit;
        // TaskRunner.runWithTimeout runs the TokenTask with 10-second and 3-second time arguments.
        // A non-empty string result is appended after three semicolons, and an empty or null
        // result adds nothing.
        String whiteBaseImageData = (String) TaskRunner.runWithTimeout(4, 10L, unit = TimeUnit.SECONDS, callbackConfig, action, true, 3L, unit, requestContext, true);
        if (!TextUtils.isEmpty(whiteBaseImageData)) {
            sb.append(";;;");
            sb.append(whiteBaseImageData);
        }
        // The closing parenthesis pairs with the "(" at the end of the prefix's start text.
        return sb.append(")").toString();
    }

    /**
     * Builds an AES-EAX key from the parameters in primary, the key bytes in secondary and an
     * optional Integer id in tertiary. Checks run in order: both parts present, key length equal
     * to keySizeBytes, id present exactly when the parameters require one; then the variant
     * selects the output prefix. Each failure goes through Errors.fail or ThreadLogger.raise and
     * returns null if that call returns.
     */
    public AesEaxKey buildAesEaxKey() {
        AesEaxParameters parameters = (AesEaxParameters) this.primary;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) this.secondary;
            if (keyBytes != null) {
                if (parameters.keySizeBytes == ((ByteSequence) keyBytes.bytes).data.length) {
                    if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                        Errors.fail("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((AesEaxParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                        Errors.fail("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    Variant variant = ((AesEaxParameters) this.primary).variant;
                    ByteSequence prefix;
                    // NO_PREFIX gives an empty output prefix, while TINK and LEGACY each derive
                    // their prefix from the id in tertiary with their own OutputPrefix helper.
                    if (variant == Variant.EAX_NO_PREFIX) {
                        prefix = OutputPrefix.EMPTY;
                    } else if (variant == Variant.EAX_TINK) {
                        prefix = OutputPrefix.tinkPrefix((Integer) this.tertiary);
                    } else {
                        if (variant != Variant.EAX_LEGACY) {
                            ThreadLogger.raise("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefix.legacyPrefix((Integer) this.tertiary);
                    }
                    return new AesEaxKey((AesEaxParameters) this.primary, (SecretBytes) this.secondary, prefix, (Integer) this.tertiary);
                }
                Errors.fail("Key size mismatch");
                return null;
            }
        }
        Errors.fail("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Applies the same validation order and prefix choice as buildAesEaxKey, using AES-GCM-SIV
     * parameters and their three variants.
     */
    public AesGcmSivKey buildAesGcmSivKey() {
        AesGcmSivParameters parameters = (AesGcmSivParameters) this.primary;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) this.secondary;
            if (keyBytes != null) {
                if (parameters.keySizeBytes == ((ByteSequence) keyBytes.bytes).data.length) {
                    if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                        Errors.fail("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((AesGcmSivParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                        Errors.fail("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    Variant variant = ((AesGcmSivParameters) this.primary).variant;
                    ByteSequence prefix;
                    if (variant == Variant.GCM_SIV_NO_PREFIX) {
                        prefix = OutputPrefix.EMPTY;
                    } else if (variant == Variant.GCM_SIV_TINK) {
                        prefix = OutputPrefix.tinkPrefix((Integer) this.tertiary);
                    } else {
                        if (variant != Variant.GCM_SIV_LEGACY) {
                            ThreadLogger.raise("Unknown AesGcmSivParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefix.legacyPrefix((Integer) this.tertiary);
                    }
                    return new AesGcmSivKey((AesGcmSivParameters) this.primary, (SecretBytes) this.secondary, prefix, (Integer) this.tertiary);
                }
                Errors.fail("Key size mismatch");
                return null;
            }
        }
        Errors.fail("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Builds CMAC parameters from the key size in primary (set by setAesKeySize), the tag size in
     * secondary (set by setTagSize) and the variant in tertiary. The first missing value is
     * reported in that order, and null is returned if Errors.fail returns.
     */
    public CmacParameters buildParameters() {
        Integer keySize = (Integer) this.primary;
        if (keySize != null) {
            if ((Integer) this.secondary != null) {
                if ((CmacVariant) this.tertiary != null) {
                    return new CmacParameters(keySize, (Integer) this.secondary, (CmacVariant) this.tertiary);
                }
                Errors.fail("variant not set");
            } else {
                Errors.fail("tag size not set");
            }
        } else {
            Errors.fail("key size not set");
        }
        return null;
    }

    /**
     * Reads a 9-byte header made of two ints and one unsigned byte. Only when all three equal
     * fixed values is the rest of the message queued with its timestamp. Messages shorter than 9
     * bytes are ignored without reading; non-matching ones are dropped with the reader already
     * past the header.
     */
    public void consumeSeiMessage(long presentationTimeUs, ByteReader reader) {
        if (reader.bytesLeft() >= 9) {
            int header = reader.readInt();
            int userIdentifier = reader.readInt();
            int typeCode = reader.readUnsignedByte();
            // The SeiQueue set up by the List constructor, capped at 3, receives the reader
            // positioned just after the header.
            if (header == 434 && userIdentifier == 1195456820 && typeCode == 3) {
                ((SeiQueue) this.tertiary).add(presentationTimeUs, reader);
            }
        }
    }

    /**
     * 设置 AES key 长度（字节数），支持 16 或 32。
     */
    public void setAesKeySize(int aesKeyBytes) throws InvalidAlgorithmParameterException {
        // The message reports bits, so 24 bytes gives "Invalid key size 192"; accepted values go
        // to primary for buildParameters.
        if (aesKeyBytes != 16 && aesKeyBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", aesKeyBytes * 8));
        }
        this.primary = aesKeyBytes;
    }

    /**
     * 设置 tag size（字节数），限定合法范围并存储。
     */
    public void setTagSize(int tagSizeBytes) throws GeneralSecurityException {

        // The accepted range is 10 to 16 bytes inclusive, so 9 and 17 both throw; the value is
        // stored in secondary for buildParameters.
        if (tagSizeBytes < 10 || 16 < tagSizeBytes) {
            throw new GeneralSecurityException(StringUtil.concat(tagSizeBytes, "Invalid tag size for AesCmacParameters: "));
        }
        this.secondary = tagSizeBytes;
    }

    /**
     * Records the latest layout info for each activity and passes it to that activity's listeners
     * only when it differs from the last recorded value. The map has weak keys, so activities that
     * are no longer referenced can be collected. The lock covers only the compare-and-store, and
     * listener callbacks run after it is released.
     */
    public void updateActivityInfo(Activity activity, LayoutInfo info) {
        WeakHashMap lastInfos = (WeakHashMap) this.tertiary;
        activity.getClass();
        ReentrantLock lock = (ReentrantLock) this.secondary;
        lock.lock();
        try {
            // On the first call for an activity the map returns null, and equals(null) is false,
            // so the info is stored and delivered.
            if (info.equals((LayoutInfo) lastInfos.get(activity))) {
                return;
            }
            lastInfos.put(activity, info);
        } finally {
            lock.unlock();
        }
        // Iterates the backend's CopyOnWriteArrayList snapshot, so listeners added or removed
        // during delivery do not disturb the loop. Each matching record caches the info before its
        // consumer is called.
        for (LayoutListenerRecord record : (CopyOnWriteArrayList<LayoutListenerRecord>) ((ExtensionBackend) ((WindowBackendWrapper) this.primary).backend).listeners) {
            if (!record.activity.equals(activity)) {
                continue;
            }
            record.lastInfo = info;
            record.consumer.accept(info);
        }
    }

    /**
     * Posts a StateRunnable to the main-thread handler set by the type-3 constructor only when the
     * state actually changes, so repeating the same state produces no callback. The field is
     * updated on the calling thread before the post.
     */
    public void setState(PlaybackState state) {
        if ((PlaybackState) this.secondary != state) {
            this.secondary = state;
            ((Handler) this.tertiary).post(new StateRunnable(this, state, 18));
        }
    }

    /**
     * Writes one metadata sample per call. The sample time is the adjuster's last timestamp plus
     * its offset, or its first timestamp before any timestamp has been seen, and the whole
     * remaining buffer becomes one sample. initTrackOutput must run first to set the adjuster and
     * the track.
     */
    @Override
    public void writeSample(ByteReader reader) {
        ((TimestampAdjuster) this.secondary).getClass();
        String str = Util.DEVICE_INFO;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.secondary;
        long sampleTimeUs;
        // Reads under the adjuster's own monitor, the same one the offset read below uses.
        synchronized (adjuster) {
            long lastTimestamp = adjuster.lastTimestamp;
            sampleTimeUs = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.offset : adjuster.getFirstTimestamp();
        }

        TimestampAdjuster offsetSource = (TimestampAdjuster) this.secondary;
        long offset;
        synchronized (offsetSource) {
            offset = offsetSource.offset;
        }
        // No sample is written until both the sample time and the offset differ from
        // Long.MIN_VALUE + 1.
        if (sampleTimeUs != -9223372036854775807L && offset != -9223372036854775807L) {
            MediaFormat format = (MediaFormat) this.primary;
            // When the offset changes, a rebuilt format carrying the new subsampleOffsetUs is
            // stored and sent to the track before the sample, so the track receives the new offset
            // first.
            if (offset != format.subsampleOffsetUs) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offset;
                MediaFormat updated = new MediaFormat(builder);
                this.primary = updated;
                ((TrackSink) this.tertiary).format(updated);
            }
            // The byte count is taken once and passed to both sampleData and sampleMetadata, so
            // the sample's size in the metadata matches the data handed over.
            int bytesLeft = reader.bytesLeft();
            ((TrackSink) this.tertiary).sampleData(bytesLeft, reader);
            ((TrackSink) this.tertiary).sampleMetadata(sampleTimeUs, 1, bytesLeft, 0, null);
        }
    }

    /**
     * Stores the adjuster, creates a track of type 5 under the generator's next id and immediately
     * sends it the MediaFormat built by the String constructor. generateNewId has to come before
     * checkInitialized and the trackId read.
     */
    @Override
    public void initTrackOutput(TimestampAdjuster adjuster, ExtractorSink sink, TrackIdGenerator idGenerator) {
        this.secondary = adjuster;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        TrackSink track = sink.track(idGenerator.trackId, 5);
        this.tertiary = track;
        track.format((MediaFormat) this.primary);
    }

    /**
     * Creates one track of type 3 for each caption format in primary and stores it at the same
     * index in secondary. Each format must use the CEA-608 or CEA-708 MIME type or Assertions
     * rejects it. The new format copies selection flags, language, accessibility channel and
     * initialization data, and adds the generator's format id and the MPEG-TS container type.
     */
    public void createCaptionTracks(ExtractorSink sink, TrackIdGenerator idGenerator) {
        TrackSink[] tracks = (TrackSink[]) this.secondary;
        for (int i = 0; i < tracks.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackSink track = sink.track(idGenerator.trackId, 3);
            MediaFormat format = (MediaFormat) ((List) this.primary).get(i);
            String str = format.sampleMimeType;
            String str_h608 = "application/cea-608";
            String str_h708 = "application/cea-708";
            boolean checkArgument = str_h608.equals(str) || str_h708.equals(str);
            Assertions.checkArgumentMessage(checkArgument, "Invalid closed caption MIME type provided: %s", str);
            FormatBuilder builder = new FormatBuilder();
            idGenerator.checkInitialized();
            builder.id = idGenerator.formatId;
            builder.containerMimeType = MimeTypes.normalize("video/mp2t");
            builder.sampleMimeType = MimeTypes.normalize(str);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            FormatUtil.applyFormat(builder, track);
            tracks[i] = track;
        }
    }

    /**
     * Delegates to the factory in tertiary and records the new codec's name in secondary;
     * createOutput records its codec's name in primary, so each slot holds the name of the last
     * codec of its kind.
     */
    @Override
    public Codec createSession(MediaFormat format, Surface surface, boolean z, LogSessionId logSessionId) {
        Codec codec = ((CodecFactory) this.tertiary).createSession(format, surface, z, logSessionId);
        this.secondary = codec.getName();
        return codec;
    }

    @Override
    public Codec createOutput(MediaFormat format, LogSessionId logSessionId) {
        Codec codec = ((CodecFactory) this.tertiary).createOutput(format, logSessionId);
        this.primary = codec.getName();
        return codec;
    }

    /**
     * Adds a listener built on this holder to the completer's future on a direct executor, so it
     * runs on whichever thread completes the future; a null future gets no listener. The completer
     * is then stored in the holder's reference, and the returned label includes the callable's
     * toString.
     */
    @Override
    public Object scheduleTask(Completer completer) {
        androidx.lifecycle.u_2 cancelListener = new androidx.lifecycle.u_2(this, 12);
        DirectExecutor executor = ExecutorsHolder.directExecutor();
        CompleterFuture future = completer.future;
        if (future != null) {
            future.addListener(cancelListener, executor);
        }
        ((ScheduledFutureHolder) this.tertiary).completerRef.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) this.secondary).toString();
    }

    /**
     * Builds a session plan for the given config from the camera metadata in primary and the
     * config provider in tertiary. It then blocks the calling thread in runBlocking until the
     * CallTask returns its Boolean; a null result throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean isSessionSupported(SessionConfig sessionConfig) {
        SessionFlags flags = new SessionFlags();
        SessionDefaults defaults = new SessionDefaults();
        CameraMetadata metadata = (CameraMetadata) this.primary;
        String cameraId = ((CameraInfo) metadata).cameraId;
        CameraTag tag = new CameraTag(cameraId, 2);
        ConfigProvider configProvider = (ConfigProvider) this.tertiary;
        ClassChainBuilder chainBuilder = new ClassChainBuilder();
        SessionProcessorConfig processorConfig = configProvider.getConfig();
        QuirkSet quirks = new QuirkSet(processorConfig);
        SessionPlan plan = new SessionConfigAdapter(flags, defaults, tag, configProvider, chainBuilder, quirks, metadata, null, null)
                .build(0, sessionConfig, true, null, null, EmptyCollections.EMPTY, EmptyCollections.EMPTY);
        CallTask task = new CallTask(this, plan, null, 11);
        return (Boolean) CoroutineUtils.runBlocking(EmptyContext.INSTANCE, task);
    }

    /**
     * Maps an input time to output time using the speed constructor's arrays. It finds the segment
     * containing timeUs by its start in secondary, divides the distance into that segment by the
     * segment's speed and adds the segment's output start. With secondary [0, 1000], primary [0,
     * 500] and speeds [2.0, 1.0], 600 maps to 300 and 1500 maps to 500 + 500 = 1000.
     */
    public long getAdjustedTime(long timeUs) {
        long[] originPeriodList = (long[]) this.secondary;
        // Both unset sentinels and negative times are rejected before the search.
        Assertions.checkState(timeUs != -9223372036854775807L && timeUs != Long.MIN_VALUE);
        Assertions.checkState(timeUs >= 0L);
        // 定点 index
        int index = Util.binarySearchFloor(originPeriodList, timeUs, true);
        long scaleStart = ((long[]) this.primary)[index];
        long rangeLength = timeUs - originPeriodList[index];
        float sourceScale = ((float[]) this.tertiary)[index];
        return (sourceScale != 1.0F ? Math.round((double) rangeLength / sourceScale) : rangeLength) + scaleStart;
    }

    /**
     * Inverse of getAdjustedTime: it searches the output boundaries in primary and multiplies by
     * the speed instead of dividing. With the same arrays, 300 maps back to 600 and 1000 maps to
     * 1000 + 500 = 1500; rounding can make a round trip differ by one unit.
     */
    public long getMediaTime(long timeUs) {
        long[] scalePeriodList = (long[]) this.primary;
        Assertions.checkState(timeUs != -9223372036854775807L && timeUs != Long.MIN_VALUE);
        Assertions.checkState(timeUs >= 0L);
        // 定点 index
        int index = Util.binarySearchFloor(scalePeriodList, timeUs, true);
        long originStart = ((long[]) this.secondary)[index];
        long rangeLength = timeUs - scalePeriodList[index];
        float sourceScale = ((float[]) this.tertiary)[index];
        return (sourceScale != 1.0F ? Math.round((double) rangeLength * sourceScale) : rangeLength) + originStart;
    }

    // Ed25519 签名校验，失败时抛出异常
    public void verify(byte[] signature, byte[] message) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Verifies a 64-byte Ed25519 signature R||S over the message against the 32-byte key in
        // primary. It returns normally on success and otherwise calls Errors.fail with the reason.
        // Steps: reject an S not below the group order, hash R, key and message with SHA-512,
        // reduce the hash to a scalar h, decode the key point with its sign flipped, compute S·B −
        // h·A with signed sliding windows and compare the encoded result with R.
        if (signature.length == 64) {
            byte[] publicKey = (byte[]) this.primary;
            if (signature.length == 64) {
                byte[] scalarS = Arrays.copyOfRange(signature, 32, 64);
                // Compares S with GROUP_ORDER from the most significant byte down, and the first
                // differing byte decides. Only a smaller S goes on to verification; a larger byte
                // leaves the loop, and an S equal to the order completes the loop, both reaching
                // the failure below.
                scan: for (int index = 31; index >= 0; index--) {
                    int sByte = scalarS[index] & 0xff;
                    int orderByte = Ed25519Math.GROUP_ORDER[index] & 0xff;
                    if (sByte != orderByte) {
                        if (sByte < orderByte) {
                            // The digest covers R (signature bytes 0 to 31), then the public key,
                            // then the message, in that order.
                            MessageDigest digest = (MessageDigest) EngineFactory.MESSAGE_DIGEST.getInstance("SHA-512");
                            digest.update(signature, 0, 32);
                            digest.update(publicKey);
                            digest.update(message);
                            byte[] hash = digest.digest();
                            // Splits the 64-byte digest into 24 limbs of 21 bits, read at fixed
                            // byte offsets with shifts and masks; the last limb keeps all of its
                            // remaining high bits.
                            long limb0 = Ed25519Math.load3(hash, 0) & 0x1fffffL;
                            long limb1 = Ed25519Math.load4(hash, 2) >> 5 & 0x1fffffL;
                            long limb2 = Ed25519Math.load3(hash, 5) >> 2 & 0x1fffffL;
                            long limb3 = Ed25519Math.load4(hash, 7) >> 7 & 0x1fffffL;
                            long limb4 = Ed25519Math.load4(hash, 10) >> 4 & 0x1fffffL;
                            long limb5 = Ed25519Math.load3(hash, 13) >> 1 & 0x1fffffL;
                            long limb6 = Ed25519Math.load4(hash, 15) >> 6 & 0x1fffffL;
                            long limb7 = Ed25519Math.load3(hash, 18) >> 3 & 0x1fffffL;
                            long limb8 = Ed25519Math.load3(hash, 21) & 0x1fffffL;
                            long limb9 = Ed25519Math.load4(hash, 23) >> 5 & 0x1fffffL;
                            long limb10 = Ed25519Math.load3(hash, 26) >> 2 & 0x1fffffL;
                            long limb11 = Ed25519Math.load4(hash, 28) >> 7 & 0x1fffffL;
                            long limb12 = Ed25519Math.load4(hash, 31) >> 4 & 0x1fffffL;
                            long limb13 = Ed25519Math.load3(hash, 34) >> 1 & 0x1fffffL;
                            long limb14 = Ed25519Math.load4(hash, 36) >> 6 & 0x1fffffL;
                            long limb15 = Ed25519Math.load3(hash, 39) >> 3 & 0x1fffffL;
                            long limb16 = Ed25519Math.load3(hash, 42) & 0x1fffffL;
                            long limb17 = Ed25519Math.load4(hash, 44) >> 5 & 0x1fffffL;
                            long limb18 = Ed25519Math.load3(hash, 47) >> 2 & 0x1fffffL;
                            long limb19 = Ed25519Math.load4(hash, 49) >> 7 & 0x1fffffL;
                            long limb20 = Ed25519Math.load4(hash, 52) >> 4 & 0x1fffffL;
                            long limb21 = Ed25519Math.load3(hash, 55) >> 1 & 0x1fffffL;
                            long limb22 = Ed25519Math.load4(hash, 57) >> 6 & 0x1fffffL;
                            long limb23 = Ed25519Math.load4(hash, 60) >> 3;
                            // Folds the high limbs into the low ones by multiplying them with
                            // fixed constants, with rounding carries (add 2^20, then shift right
                            // by 21) keeping each limb small. This reduces the digest modulo the
                            // group order.
                            long limb24 = limb16 - limb23 * 683901L;
                            long limb25 = limb23 * 136657L + limb15 - limb22 * 683901L;
                            long limb26 = limb22 * 136657L + (limb14 - limb23 * 997805L) - limb21 * 683901L;
                            long limb27 = limb21 * 136657L + (limb23 * 654183L + limb13 - limb22 * 997805L) - limb20 * 683901L;
                            long limb28 = limb20 * 136657L + (limb22 * 654183L + (limb23 * 470296L + limb12) - limb21 * 997805L)
                                    - limb19 * 683901L;
                            long limb29 = limb18 * 666643L + limb6;
                            long limb30 = limb18 * 654183L + (limb19 * 470296L + (limb20 * 666643L + limb8));
                            long limb31 = limb18 * 136657L
                                    + (limb20 * 654183L + (limb21 * 470296L + (limb22 * 666643L + limb10)) - limb19 * 997805L);
                            long limb32 = limb29 + 1048576L >> 21;
                            long limb33 = limb18 * 470296L + (limb19 * 666643L + limb7) + limb32;
                            long limb34 = limb29 - (limb32 << 21);
                            long limb35 = limb30 + 1048576L >> 21;
                            long limb36 = limb19 * 654183L + (limb20 * 470296L + (limb21 * 666643L + limb9)) - limb18 * 997805L + limb35;
                            long limb37 = limb31 + 1048576L >> 21;
                            long limb38 = limb19 * 136657L
                                    + (limb21 * 654183L + (limb22 * 470296L + (limb23 * 666643L + limb11)) - limb20 * 997805L)
                                    - limb18 * 683901L + limb37;
                            long limb39 = limb31 - (limb37 << 21);
                            long limb40 = limb28 + 1048576L >> 21;
                            long limb41 = limb27 + limb40;
                            long limb42 = limb26 + 1048576L >> 21;
                            long limb43 = limb25 + limb42;
                            long limb44 = limb24 + 1048576L >> 21;
                            long limb45 = limb17 + limb44;
                            long limb46 = limb33 + 1048576L >> 21;
                            long limb47 = limb30 - (limb35 << 21) + limb46;
                            long limb48 = limb33 - (limb46 << 21);
                            long limb49 = limb36 + 1048576L >> 21;
                            long limb50 = limb38 + 1048576L >> 21;
                            long limb51 = limb28 - (limb40 << 21) + limb50;
                            long limb52 = limb38 - (limb50 << 21);
                            long limb53 = limb41 + 1048576L >> 21;
                            long limb54 = limb26 - (limb42 << 21) + limb53;
                            long limb55 = limb41 - (limb53 << 21);
                            long limb56 = limb43 + 1048576L >> 21;
                            long limb57 = limb24 - (limb44 << 21) + limb56;
                            long limb58 = limb43 - (limb56 << 21);
                            long limb59 = limb39 + limb49 - limb45 * 683901L;
                            long limb60 = limb45 * 136657L + (limb36 - (limb49 << 21)) - limb57 * 683901L;
                            long limb61 = limb57 * 136657L + (limb47 - limb45 * 997805L) - limb58 * 683901L;
                            long limb62 = limb58 * 136657L + (limb45 * 654183L + limb48 - limb57 * 997805L) - limb54 * 683901L;
                            long limb63 = limb54 * 136657L + (limb57 * 654183L + (limb45 * 470296L + limb34) - limb58 * 997805L)
                                    - limb55 * 683901L;
                            long limb64 = limb51 * 666643L + limb0;
                            long limb65 = limb51 * 654183L + (limb55 * 470296L + (limb54 * 666643L + limb2));
                            long limb66 = limb51 * 136657L
                                    + (limb54 * 654183L + (limb58 * 470296L + (limb57 * 666643L + limb4)) - limb55 * 997805L);
                            long limb67 = limb64 + 1048576L >> 21;
                            long limb68 = limb51 * 470296L + (limb55 * 666643L + limb1) + limb67;
                            long limb69 = limb64 - (limb67 << 21);
                            long limb70 = limb65 + 1048576L >> 21;
                            long limb71 = limb55 * 654183L + (limb54 * 470296L + (limb58 * 666643L + limb3)) - limb51 * 997805L + limb70;
                            long limb72 = limb65 - (limb70 << 21);
                            long limb73 = limb66 + 1048576L >> 21;
                            long limb74 = limb55 * 136657L
                                    + (limb58 * 654183L + (limb57 * 470296L + (limb45 * 666643L + limb5)) - limb54 * 997805L)
                                    - limb51 * 683901L + limb73;
                            long limb75 = limb66 - (limb73 << 21);
                            long limb76 = limb63 + 1048576L >> 21;
                            long limb77 = limb62 + limb76;
                            long limb78 = limb63 - (limb76 << 21);
                            long limb79 = limb61 + 1048576L >> 21;
                            long limb80 = limb60 + limb79;
                            long limb81 = limb61 - (limb79 << 21);
                            long limb82 = limb59 + 1048576L >> 21;
                            long limb83 = limb52 + limb82;
                            long limb84 = limb59 - (limb82 << 21);
                            long limb85 = limb68 + 1048576L >> 21;
                            long limb86 = limb72 + limb85;
                            long limb87 = limb68 - (limb85 << 21);
                            long limb88 = limb71 + 1048576L >> 21;
                            long limb89 = limb75 + limb88;
                            long limb90 = limb71 - (limb88 << 21);
                            long limb91 = limb74 + 1048576L >> 21;
                            long limb92 = limb78 + limb91;
                            long limb93 = limb77 + 1048576L >> 21;
                            long limb94 = limb81 + limb93;
                            long limb95 = limb77 - (limb93 << 21);
                            long limb96 = limb80 + 1048576L >> 21;
                            long limb97 = limb84 + limb96;
                            long limb98 = limb80 - (limb96 << 21);
                            long limb99 = limb83 + 1048576L >> 21;
                            long limb100 = limb83 - (limb99 << 21);
                            long limb101 = limb99 * 666643L + limb69;
                            long limb102 = limb74 - (limb91 << 21) - limb99 * 683901L;
                            // The final carry pass uses plain arithmetic shifts, and the one
                            // overflow limb is folded back once more, so each limb ends within 21
                            // bits.
                            long limb103 = limb101 >> 21;
                            long limb104 = limb99 * 470296L + limb87 + limb103;
                            long limb105 = limb101 - (limb103 << 21);
                            long limb106 = limb104 >> 21;
                            long limb107 = limb99 * 654183L + limb86 + limb106;
                            long limb108 = limb104 - (limb106 << 21);
                            long limb109 = limb107 >> 21;
                            long limb110 = limb90 - limb99 * 997805L + limb109;
                            long limb111 = limb107 - (limb109 << 21);
                            long limb112 = limb110 >> 21;
                            long limb113 = limb99 * 136657L + limb89 + limb112;
                            long limb114 = limb110 - (limb112 << 21);
                            long limb115 = limb113 >> 21;
                            long limb116 = limb102 + limb115;
                            long limb117 = limb113 - (limb115 << 21);
                            long limb118 = limb116 >> 21;
                            long limb119 = limb92 + limb118;
                            long limb120 = limb116 - (limb118 << 21);
                            long limb121 = limb119 >> 21;
                            long limb122 = limb95 + limb121;
                            long limb123 = limb119 - (limb121 << 21);
                            long limb124 = limb122 >> 21;
                            long limb125 = limb94 + limb124;
                            long limb126 = limb122 - (limb124 << 21);
                            long limb127 = limb125 >> 21;
                            long limb128 = limb98 + limb127;
                            long limb129 = limb125 - (limb127 << 21);
                            long limb130 = limb128 >> 21;
                            long limb131 = limb97 + limb130;
                            long limb132 = limb128 - (limb130 << 21);
                            long limb133 = limb131 >> 21;
                            long limb134 = limb100 + limb133;
                            long limb135 = limb131 - (limb133 << 21);
                            long limb136 = limb134 >> 21;
                            long limb137 = limb134 - (limb136 << 21);
                            long limb138 = 666643L * limb136 + limb105;
                            long limb139 = limb120 - limb136 * 683901L;
                            long limb140 = limb138 >> 21;
                            long limb141 = 470296L * limb136 + limb108 + limb140;
                            long limb142 = limb138 - (limb140 << 21);
                            long limb143 = limb141 >> 21;
                            long limb144 = 654183L * limb136 + limb111 + limb143;
                            long limb145 = limb141 - (limb143 << 21);
                            long limb146 = limb144 >> 21;
                            long limb147 = limb114 - 997805L * limb136 + limb146;
                            long limb148 = limb144 - (limb146 << 21);
                            long limb149 = limb147 >> 21;
                            long limb150 = 136657L * limb136 + limb117 + limb149;
                            long limb151 = limb147 - (limb149 << 21);
                            long limb152 = limb150 >> 21;
                            long limb153 = limb139 + limb152;
                            long limb154 = limb150 - (limb152 << 21);
                            long limb155 = limb153 >> 21;
                            long limb156 = limb123 + limb155;
                            long limb157 = limb153 - (limb155 << 21);
                            long limb158 = limb156 >> 21;
                            long limb159 = limb126 + limb158;
                            long limb160 = limb156 - (limb158 << 21);
                            long limb161 = limb159 >> 21;
                            long limb162 = limb129 + limb161;
                            long limb163 = limb159 - (limb161 << 21);
                            long limb164 = limb162 >> 21;
                            long limb165 = limb132 + limb164;
                            long limb166 = limb162 - (limb164 << 21);
                            long limb167 = limb165 >> 21;
                            long limb168 = limb135 + limb167;
                            long limb169 = limb165 - (limb167 << 21);
                            long limb170 = limb168 >> 21;
                            long limb171 = limb137 + limb170;
                            long limb172 = limb168 - (limb170 << 21);
                            // Writes the reduced scalar h back over the first 32 bytes of the
                            // digest buffer as little-endian bytes, packing the 21-bit limbs
                            // across byte boundaries; the sliding window below reads it from
                            // there.
                            hash[0] = (byte) (int) limb142;
                            hash[1] = (byte) (int) (limb142 >> 8);
                            hash[2] = (byte) (int) (limb142 >> 16 | limb145 << 5);
                            hash[3] = (byte) (int) (limb145 >> 3);
                            hash[4] = (byte) (int) (limb145 >> 11);
                            hash[5] = (byte) (int) (limb145 >> 19 | limb148 << 2);
                            hash[6] = (byte) (int) (limb148 >> 6);
                            hash[7] = (byte) (int) (limb148 >> 14 | limb151 << 7);
                            hash[8] = (byte) (int) (limb151 >> 1);
                            hash[9] = (byte) (int) (limb151 >> 9);
                            hash[10] = (byte) (int) (limb151 >> 17 | limb154 << 4);
                            hash[11] = (byte) (int) (limb154 >> 4);
                            hash[12] = (byte) (int) (limb154 >> 12);
                            hash[13] = (byte) (int) (limb154 >> 20 | limb157 << 1);
                            hash[14] = (byte) (int) (limb157 >> 7);
                            hash[15] = (byte) (int) (limb157 >> 15 | limb160 << 6);
                            hash[16] = (byte) (int) (limb160 >> 2);
                            hash[17] = (byte) (int) (limb160 >> 10);
                            hash[18] = (byte) (int) (limb160 >> 18 | limb163 << 3);
                            hash[19] = (byte) (int) (limb163 >> 5);
                            hash[20] = (byte) (int) (limb163 >> 13);
                            hash[21] = (byte) (int) limb166;
                            hash[22] = (byte) (int) (limb166 >> 8);
                            hash[23] = (byte) (int) (limb166 >> 16 | limb169 << 5);
                            hash[24] = (byte) (int) (limb169 >> 3);
                            hash[25] = (byte) (int) (limb169 >> 11);
                            hash[26] = (byte) (int) (limb169 >> 19 | limb172 << 2);
                            hash[27] = (byte) (int) (limb172 >> 6);
                            hash[28] = (byte) (int) (limb172 >> 14 | limb171 << 7);
                            hash[29] = (byte) (int) (limb171 >> 1);
                            hash[30] = (byte) (int) (limb171 >> 9);
                            hash[31] = (byte) (int) (limb171 >> 17);
                            // Decodes the public key as a point: y comes from the key bytes and z
                            // is 1, and x is recovered below from x² = (y² − 1)/(d·y² + 1).
                            long[] x = new long[10];
                            long[] y = Ed25519Math.decodeFieldElement(publicKey);
                            long[] z = new long[10];
                            z[0] = 1L;
                            long[] t = new long[10];
                            long[] u = new long[10];
                            long[] v = new long[10];
                            long[] vxx = new long[10];
                            long[] check = new long[10];
                            // Computes u = y² − 1 and v = d·y² + 1, using z as the constant 1.
                            Ed25519Math.square(u, y);
                            Ed25519Math.multiply(v, u, Ed25519Constants.D);
                            Ed25519Math.subtract(u, u, z);
                            Ed25519Math.add(v, v, z);
                            // Builds u·v⁷ in x, then the squaring chain raises it to (p − 5)/8 =
                            // 2^252 − 3 with p = 2^255 − 19, and multiplying by v³ and u gives the
                            // candidate root.
                            long[] v3 = new long[10];
                            Ed25519Math.square(v3, v);
                            Ed25519Math.multiply(v3, v3, v);
                            Ed25519Math.square(x, v3);
                            Ed25519Math.multiply(x, x, v);
                            Ed25519Math.multiply(x, x, u);
                            long[] pow0 = new long[10];
                            long[] pow1 = new long[10];
                            long[] pow2 = new long[10];
                            Ed25519Math.square(pow0, x);
                            Ed25519Math.square(pow1, pow0);
                            Ed25519Math.square(pow1, pow1);
                            Ed25519Math.multiply(pow1, x, pow1);
                            Ed25519Math.multiply(pow0, pow0, pow1);
                            Ed25519Math.square(pow0, pow0);
                            Ed25519Math.multiply(pow0, pow1, pow0);
                            Ed25519Math.square(pow1, pow0);
                            for (int round = 1; round < 5; round++) {
                                Ed25519Math.square(pow1, pow1);
                            }
                            Ed25519Math.multiply(pow0, pow1, pow0);
                            Ed25519Math.square(pow1, pow0);
                            for (int round = 1; round < 10; round++) {
                                Ed25519Math.square(pow1, pow1);
                            }
                            Ed25519Math.multiply(pow1, pow1, pow0);
                            Ed25519Math.square(pow2, pow1);
                            for (int round = 1; round < 20; round++) {
                                Ed25519Math.square(pow2, pow2);
                            }
                            Ed25519Math.multiply(pow1, pow2, pow1);
                            Ed25519Math.square(pow1, pow1);
                            for (int round = 1; round < 10; round++) {
                                Ed25519Math.square(pow1, pow1);
                            }
                            Ed25519Math.multiply(pow0, pow1, pow0);
                            Ed25519Math.square(pow1, pow0);
                            for (int round = 1; round < 50; round++) {
                                Ed25519Math.square(pow1, pow1);
                            }
                            Ed25519Math.multiply(pow1, pow1, pow0);
                            Ed25519Math.square(pow2, pow1);
                            for (int round = 1; round < 100; round++) {
                                Ed25519Math.square(pow2, pow2);
                            }
                            Ed25519Math.multiply(pow1, pow2, pow1);
                            Ed25519Math.square(pow1, pow1);
                            for (int round = 1; round < 50; round++) {
                                Ed25519Math.square(pow1, pow1);
                            }
                            Ed25519Math.multiply(pow0, pow1, pow0);
                            Ed25519Math.square(pow0, pow0);
                            Ed25519Math.square(pow0, pow0);
                            Ed25519Math.multiply(x, pow0, x);
                            Ed25519Math.multiply(x, x, v3);
                            Ed25519Math.multiply(x, x, u);
                            // Checks v·x² against u. If they are equal, x is a root; if v·x²
                            // equals −u, multiplying by SQRT_M1 corrects it; otherwise the key
                            // bytes encode no point and verification fails.
                            Ed25519Math.square(vxx, x);
                            Ed25519Math.multiply(vxx, vxx, v);
                            Ed25519Math.subtract(check, vxx, u);
                            if (Ed25519Math.isNonZero(check)) {
                                Ed25519Math.add(check, vxx, u);
                                if (Ed25519Math.isNonZero(check)) {
                                    Errors.fail("Cannot convert given bytes to extended projective coordinates. No square root exists for modulo 2^255-19");
                                    return;
                                }
                                Ed25519Math.multiply(x, x, Ed25519Constants.SQRT_M1);
                            }
                            // An x of zero combined with a set sign bit has no valid encoding and
                            // is rejected.
                            if (!Ed25519Math.isNonZero(x) && (publicKey[31] & 0xff) >> 7 != 0) {
                                Errors.fail("Cannot convert given bytes to extended projective coordinates. Computed x is zero and encoded x's least significant bit is not zero");
                                return;
                            }
                            // Negates x when its parity equals the key's sign bit, so the point
                            // kept is the negation of the public key, −A. Adding h·(−A) later
                            // yields S·B − h·A directly.
                            if ((Ed25519Math.toBytes(x)[0] & 1) == (publicKey[31] & 0xff) >> 7) {
                                for (int round = 0; round < 10; round++) {
                                    x[round] = -x[round];
                                }
                            }
                            // t = x·y completes the extended coordinates (X, Y, Z, T) with Z equal
                            // to 1.
                            Ed25519Math.multiply(t, x, y);
                            DataHolder point = new DataHolder(16, x, y, z, false);
                            ExtendedPoint extended = new ExtendedPoint(point, t);
                            // Precomputes −A, −3A, up to −15A in cached form: the point is doubled
                            // once, and that double is added to the previous entry seven times,
                            // giving eight entries. doubleBase keeps a copy of the double because
                            // doubledPoint is overwritten by each addition.
                            CachedPoint[] cachedMultiples = new CachedPoint[8];
                            cachedMultiples[0] = new CachedPoint(extended);
                            DataHolder doubled = new DataHolder(16);
                            long[] doubledZ = (long[]) doubled.tertiary;
                            long[] doubledX = (long[]) doubled.primary;
                            long[] doubledT = new long[10];
                            ExtendedPoint doubledPoint = new ExtendedPoint(doubled, doubledT);
                            long[] sumSquared = new long[10];
                            // Doubling formulas write into the three coordinate arrays of a fresh
                            // type-16 holder, with doubledT as the fourth coordinate.
                            Ed25519Math.square(doubledX, x);
                            Ed25519Math.square(doubledZ, y);
                            Ed25519Math.square(doubledT, z);
                            Ed25519Math.add(doubledT, doubledT, doubledT);
                            long[] doubledY = (long[]) doubled.secondary;
                            Ed25519Math.add(doubledY, x, y);
                            Ed25519Math.square(sumSquared, doubledY);
                            Ed25519Math.add(doubledY, doubledZ, doubledX);
                            Ed25519Math.subtract(doubledZ, doubledZ, doubledX);
                            Ed25519Math.subtract(doubledX, sumSquared, doubledY);
                            Ed25519Math.subtract(doubledT, doubledT, doubledZ);
                            ExtendedPoint doubleBase = new ExtendedPoint(doubledPoint);
                            for (int round = 1; round < 8; round++) {
                                Ed25519Math.addCached(doubledPoint, doubleBase, cachedMultiples[round - 1]);
                                ExtendedPoint multiple = new ExtendedPoint(doubledPoint);
                                cachedMultiples[round] = new CachedPoint(multiple);
                            }
                            // slide() recodes each scalar into signed digits whose halves index
                            // the eight-entry tables. The start index skips the leading positions
                            // where both scalars have a zero digit, so no work is spent on leading
                            // doublings.
                            byte[] hashSlide = Ed25519Math.slide(hash);
                            byte[] sSlide = Ed25519Math.slide(scalarS);
                            ExtendedPoint result = new ExtendedPoint(0);
                            ExtendedPoint temp = new ExtendedPoint(1);
                            int bit;
                            for (bit = 255; bit >= 0 && hashSlide[bit] == 0 && sSlide[bit] == 0; bit--) {}
                            long[] resultT;
                            DataHolder resultXyz;
                            // Each pass doubles the accumulator, then adds or subtracts the cached
                            // multiple of −A for h's digit and the base-point table entry for S's
                            // digit; a zero digit adds nothing. The result is first copied into
                            // temp because the add routines read one point and write another.
                            while (true) {
                                resultT = result.t;
                                resultXyz = result.xyz;
                                // resultT and resultXyz are re-read at the top of each pass, so
                                // after the break they hold the final coordinates.
                                if (bit < 0) {
                                    break;
                                }
                                long[] loopX = new long[10];
                                long[] loopY = new long[10];
                                long[] loopZ = new long[10];
                                long[] xs = (long[]) resultXyz.primary;
                                long[] zs = (long[]) resultXyz.tertiary;
                                long[] ys = (long[]) resultXyz.secondary;
                                Ed25519Math.multiply(loopX, xs, resultT);
                                Ed25519Math.multiply(loopY, ys, zs);
                                Ed25519Math.multiply(loopZ, zs, resultT);
                                long[] loopSum = new long[10];
                                Ed25519Math.square(xs, loopX);
                                Ed25519Math.square(zs, loopY);
                                Ed25519Math.square(resultT, loopZ);
                                Ed25519Math.add(resultT, resultT, resultT);
                                Ed25519Math.add(ys, loopX, loopY);
                                Ed25519Math.square(loopSum, ys);
                                Ed25519Math.add(ys, zs, xs);
                                Ed25519Math.subtract(zs, zs, xs);
                                Ed25519Math.subtract(xs, loopSum, ys);
                                Ed25519Math.subtract(resultT, resultT, zs);
                                byte hashDigit = hashSlide[bit];
                                if (hashDigit > 0) {
                                    ExtendedPoint.copy(temp, result);
                                    Ed25519Math.addCached(result, temp, cachedMultiples[hashSlide[bit] / 2]);
                                } else if (hashDigit < 0) {
                                    ExtendedPoint.copy(temp, result);
                                    Ed25519Math.subtractCached(result, temp, cachedMultiples[-hashSlide[bit] / 2]);
                                }
                                byte sDigit = sSlide[bit];
                                if (sDigit > 0) {
                                    ExtendedPoint.copy(temp, result);
                                    Ed25519Math.addCached(result, temp, Ed25519Constants.BASE_TABLE[sSlide[bit] / 2]);
                                } else if (sDigit < 0) {
                                    ExtendedPoint.copy(temp, result);
                                    Ed25519Math.subtractCached(result, temp, Ed25519Constants.BASE_TABLE[-sSlide[bit] / 2]);
                                }
                                bit--;
                            }
                            // Converts the accumulator to projective (X, Y, Z), then inverts Z by
                            // raising it to p − 2 with a fixed square-and-multiply chain, giving
                            // affine x and y.
                            long[] projX = new long[10];
                            long[] projY = new long[10];
                            long[] projZ = new long[10];
                            long[] finalXs = (long[]) resultXyz.primary;
                            long[] finalZs = (long[]) resultXyz.tertiary;
                            Ed25519Math.multiply(projX, finalXs, resultT);
                            Ed25519Math.multiply(projY, (long[]) resultXyz.secondary, finalZs);
                            Ed25519Math.multiply(projZ, finalZs, resultT);
                            long[] zInverse = new long[10];
                            long[] affineX = new long[10];
                            long[] affineY = new long[10];
                            long[] inv0 = new long[10];
                            long[] inv1 = new long[10];
                            long[] inv2 = new long[10];
                            long[] inv3 = new long[10];
                            long[] inv4 = new long[10];
                            long[] inv5 = new long[10];
                            long[] inv6 = new long[10];
                            long[] inv7 = new long[10];
                            long[] inv8 = new long[10];
                            long[] inv9 = new long[10];
                            Ed25519Math.square(inv0, projZ);
                            Ed25519Math.square(inv9, inv0);
                            Ed25519Math.square(inv8, inv9);
                            Ed25519Math.multiply(inv1, inv8, projZ);
                            Ed25519Math.multiply(inv2, inv1, inv0);
                            Ed25519Math.square(inv8, inv2);
                            Ed25519Math.multiply(inv3, inv8, inv1);
                            Ed25519Math.square(inv8, inv3);
                            Ed25519Math.square(inv9, inv8);
                            Ed25519Math.square(inv8, inv9);
                            Ed25519Math.square(inv9, inv8);
                            Ed25519Math.square(inv8, inv9);
                            Ed25519Math.multiply(inv4, inv8, inv3);
                            Ed25519Math.square(inv8, inv4);
                            Ed25519Math.square(inv9, inv8);
                            for (int round = 2; round < 10; round += 2) {
                                Ed25519Math.square(inv8, inv9);
                                Ed25519Math.square(inv9, inv8);
                            }
                            Ed25519Math.multiply(inv5, inv9, inv4);
                            Ed25519Math.square(inv8, inv5);
                            Ed25519Math.square(inv9, inv8);
                            for (int round = 2; round < 20; round += 2) {
                                Ed25519Math.square(inv8, inv9);
                                Ed25519Math.square(inv9, inv8);
                            }
                            Ed25519Math.multiply(inv8, inv9, inv5);
                            Ed25519Math.square(inv9, inv8);
                            Ed25519Math.square(inv8, inv9);
                            for (int round = 2; round < 10; round += 2) {
                                Ed25519Math.square(inv9, inv8);
                                Ed25519Math.square(inv8, inv9);
                            }
                            Ed25519Math.multiply(inv6, inv8, inv4);
                            Ed25519Math.square(inv8, inv6);
                            Ed25519Math.square(inv9, inv8);
                            for (int round = 2; round < 50; round += 2) {
                                Ed25519Math.square(inv8, inv9);
                                Ed25519Math.square(inv9, inv8);
                            }
                            Ed25519Math.multiply(inv7, inv9, inv6);
                            Ed25519Math.square(inv9, inv7);
                            Ed25519Math.square(inv8, inv9);
                            for (int round = 2; round < 100; round += 2) {
                                Ed25519Math.square(inv9, inv8);
                                Ed25519Math.square(inv8, inv9);
                            }
                            Ed25519Math.multiply(inv9, inv8, inv7);
                            Ed25519Math.square(inv8, inv9);
                            Ed25519Math.square(inv9, inv8);
                            for (int round = 2; round < 50; round += 2) {
                                Ed25519Math.square(inv8, inv9);
                                Ed25519Math.square(inv9, inv8);
                            }
                            Ed25519Math.multiply(inv8, inv9, inv6);
                            Ed25519Math.square(inv9, inv8);
                            Ed25519Math.square(inv8, inv9);
                            Ed25519Math.square(inv9, inv8);
                            Ed25519Math.square(inv8, inv9);
                            Ed25519Math.square(inv9, inv8);
                            Ed25519Math.multiply(zInverse, inv9, inv2);
                            Ed25519Math.multiply(affineX, projX, zInverse);
                            Ed25519Math.multiply(affineY, projY, zInverse);
                            // Encodes the point as y with the parity of x in the top bit of byte
                            // 31, the same form as R.
                            byte[] encoded = Ed25519Math.toBytes(affineY);
                            encoded[31] ^= (Ed25519Math.toBytes(affineX)[0] & 1) << 7;
                            // One mismatching byte jumps to the failure below; matching all 32
                            // bytes of R returns normally, which is the success result.
                            for (int round = 0; round < 32; round++) {
                                if (encoded[round] != signature[round]) {
                                    break scan;
                                }
                            }
                            return;
                        }
                        break;
                    }
                }
            }
            Errors.fail("Signature check failed.");
            return;
        }
        // Reached only when the signature length is not 64.
        Errors.fail("The length of the signature is not 64.");
    }

    /**
     * Opens the file named by options.fileName, or the "<package>_preferences" file that
     * PreferenceManager's default preferences also use when the name is null, in private mode (0).
     * Every storage method above goes through here, so they all need a Context in secondary.
     */
    public SharedPreferences prefs(StoreOptions options) {
        String str = options.fileName;
        Context context = (Context) this.secondary;
        if (str == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
            sharedPreferences.getClass();
            return sharedPreferences;
        }
        SharedPreferences sharedPreferences2 = context.getSharedPreferences(str, 0);
        sharedPreferences2.getClass();
        return sharedPreferences2;
    }

    /**
     * Crops the active-array rectangle in tertiary to a centred window 1/zoom of its size and
     * sends it as SCALER_CROP_REGION at default priority, keeping the rect in secondary for
     * getCropRect. A 4000×3000 array at zoom 2.0 gives Rect(1000, 750, 3000, 2250); coordinates
     * are truncated to int.
     */
    @Override
    public PendingResult applyZoom(float zoom, RequestControl session) {
        session.getClass();
        Rect activeArrayRect = (Rect) this.tertiary;
        // A zoom within two ULPs of zero counts as zero and is replaced by 1.0 so the divisions
        // below stay finite; the warning is logged only when warn logging is enabled.
        if (Math.abs(zoom) < Math.ulp(Math.abs(zoom)) * 2.0) {
            if (CameraLog.isWarnEnabled()) {
                Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
            }
            zoom = 1.0f;
        }
        float width = activeArrayRect.width() / zoom;
        float height = activeArrayRect.height() / zoom;
        float f = (activeArrayRect.width() - width) / 2.0f;
        float f2 = (activeArrayRect.height() - height) / 2.0f;
        Rect rect = new Rect((int) f, (int) f2, (int) (f + width), (int) (f2 + height));
        this.secondary = rect;
        CaptureRequest.Key key = CaptureRequest.SCALER_CROP_REGION;
        Map singletonMap = Collections.singletonMap(key, rect);
        singletonMap.getClass();
        return session.setParameters(singletonMap, Priorities.DEFAULT);
    }

    @Override
    public float getDefaultZoomRatio() {
        return 1.0f;
    }

    /**
     * Reads the camera's maximum digital zoom and falls back to 1.0 both when the key is absent
     * and when the value is effectively zero, using the same two-ULP test as applyZoom.
     */
    @Override
    public float getMaxZoomRatio() {
        CameraMetadata metadata = ((CameraProperties) this.primary).metadata;
        CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        key.getClass();
        Object fallback = 1.0F;
        CameraInfo info = (CameraInfo) metadata;
        info.getClass();
        Object value = info.get(key);
        Float maxZoom = (Float) (value != null ? value : fallback);
        float floatValue = maxZoom;
        if (Math.abs(floatValue) < Math.ulp(Math.abs(floatValue)) * 2.0) {
            if (CameraLog.isWarnEnabled()) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
            }
            return 1.0F;
        }
        return maxZoom;
    }

    /**
     * Removes the crop-region parameter from the session instead of reading it. The rect stored in
     * secondary is left in place, so getCropRect keeps returning it.
     */
    @Override
    public PendingResult getCropRegion(RequestControl session) {
        session.getClass();
        return session.removeParameters(Sets.of(CaptureRequest.SCALER_CROP_REGION));
    }

    /**
     * Returns the last crop applied by applyZoom, or the full active array before any zoom has
     * been applied.
     */
    @Override
    public Rect getCropRect() {
        Rect cropRegion = (Rect) this.secondary;
        return cropRegion == null ? (Rect) this.tertiary : cropRegion;
    }

    /**
     * Stores one event for a destination inside a database transaction through PersistTask, then
     * asks the work scheduler to schedule that destination; the transaction's Long result is only
     * null-checked. The five-argument constructor fills the slots in this order, while the
     * four-argument one takes them as tertiary, primary, secondary.
     */
    @Override
    public Object storeEvent() {

        SchedulerContext schedulerContext = (SchedulerContext) this.primary;
        DestinationContext destination = (DestinationContext) this.secondary;
        EventRecord event = (EventRecord) this.tertiary;

        EventDatabase database = schedulerContext.eventStore;
        database.getClass();
        Priority priority = destination.priority;
        String name = event.name;
        String backendName = destination.backendName;
        String str = "TransportRuntime.".concat("SQLiteEventStore");
        Log.d(str, "Storing event with priority=" + priority + ", name=" + name + " for destination " + backendName);
        ((Long) database.runInTransaction(new PersistTask(database, destination, event, 1))).getClass();
        schedulerContext.workScheduler.schedule(destination, 1, false);
        return null;
    }

    /**
     * Type 5, set by the audio constructor, resolves audio settings. Any other type builds a
     * TransportUploader from three providers in the slots, so an instance with another tag must
     * hold those providers or the casts fail.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 5: {
                ((AudioSource) this.primary).getClass();
                CameraLog.debug("AudioConfigUtil", "Using default AUDIO source: 5");
                CameraLog.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
                AudioProfile profile = (AudioProfile) this.secondary;
                int channelCount = profile.channelCount;
                CameraLog.debug("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + channelCount);
                int profileSampleRate = profile.sampleRate;
                // SampleRateResolver picks the capture and encode rates from the profile's rate,
                // its channel count and the Rational in tertiary; the log line reports both next
                // to the profile rate.
                SampleRates rates = SampleRateResolver.resolve(profileSampleRate, channelCount, (Rational) this.tertiary);
                int captureRate = rates.captureRate;
                int encodeRate = rates.encodeRate;
                CameraLog.debug("AudioSrcAdPrflRslvr",
                        "Using resolved AUDIO sample rate or nearest supported from AudioProfile: Capture sample rate: "
                        + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz. [AudioProfile sample rate: " + profileSampleRate + "Hz]");
                List supported = AudioSettings.SUPPORTED;
                // Every builder field starts at -1, then source 5, format 2, the channel count and
                // both resolved rates overwrite them before build().
                AudioSettingsBuilder builder = new AudioSettingsBuilder(0, false);
                Integer unset = -1;
                builder.audioSource = unset;
                builder.captureSampleRate = unset;
                builder.encodeSampleRate = unset;
                builder.channelCount = unset;
                builder.audioFormat = unset;
                builder.audioSource = 5;
                builder.audioFormat = 2;
                builder.channelCount = channelCount;
                builder.captureSampleRate = captureRate;
                builder.encodeSampleRate = encodeRate;
                return builder.build();
            }
            default: {
                // Each call creates a new config and tracker and resolves all three providers
                // again, so every call returns a separate uploader.
                SdkConfig config = new SdkConfig(27);
                WorkTracker tracker = new WorkTracker(26);
                SchedulerContext schedulerContext = (SchedulerContext) ((AudioSettingsBuilder) this.primary).get();
                TrialArgs trialArgs = (TrialArgs) ((LazyProvider) this.secondary).get();
                TaskCompleter completer = (TaskCompleter) ((TaskCompleter) this.tertiary).get();
                return new TransportUploader(config, tracker, schedulerContext, trialArgs, completer);
            }
        }
    }

    /**
     * Fails the migration's completer with a new exception that keeps the original as its cause;
     * nothing is re-encrypted on this path.
     */
    @Override
    public void onAuthenticationError(Exception exc) {
        Log.e("FlutterSecureStorage", "Second biometric authentication failed for migration", exc);
        ((MigrationSession) this.tertiary).completer.fail(new Exception("Migration cancelled: Second biometric authentication failed", exc));
    }

    /**
     * Finishes the second authentication step of a biometric-to-biometric migration. It builds a
     * cipher from the authenticated Cipher in primary and re-encrypts the map in secondary into
     * the session's preferences; only then does it install the cipher as active and complete the
     * future. Any exception leaves the previous active cipher in place and fails the completer.
     */
    @Override
    public void onSuccess(Object obj) {
        Checks.verify(obj);
        MigrationSession session = (MigrationSession) this.tertiary;
        TaskCompleter completer = session.completer;
        try {
            Log.d("FlutterSecureStorage", "Step 6/7: Initializing current biometric cipher...");
            SecureStorage storage = session.storage;
            StorageCipher cipher = storage.cipherFactory.createCipher(storage.keyAlias, (Cipher) this.primary);
            Log.d("FlutterSecureStorage", "Step 7/7: Encrypting all data with current biometric cipher...");
            SecureStorage.encryptAll((HashMap) this.secondary, session.preferences, cipher);
            storage.activeCipher = cipher;
            Log.i("FlutterSecureStorage",
                    "Biometric\u2192Biometric migration completed! Data now uses new biometric cipher.");
            completer.complete(null);
            return;
        } catch (Exception e) {
            Log.e("FlutterSecureStorage", "Failed to complete migration after second authentication", e);
            completer.fail(e);
            return;
        }
    }

    /**
     * Adds the encoder for the class to the map in primary and removes any entry for the same
     * class from the map in secondary. It returns this so registrations can be chained.
     */
    @Override
    public EncoderRegistry registerEncoder(Class valueClass, ValueEncoder encoder) {
        ((HashMap) this.primary).put(valueClass, encoder);
        ((HashMap) this.secondary).remove(valueClass);
        return this;
    }

    /**
     * Clears the sink stored by attach.
     */
    @Override
    public void onCancel() {
        this.primary = null;
    }

    @Override
    public void attach(Sink sink) {
        this.primary = sink;
    }

    /**
     * Registers an observer with its executor while holding the map's lock. The first observer
     * posts ObserverNotifier with argument 1 to the main executor; later observers get an
     * ObserverRunnable on their own executor. Adding an existing observer again replaces its
     * executor and takes the second path.
     */
    @Override
    public void addObserver(Executor executor, StateObserver observer) {
        synchronized ((HashMap) this.secondary) {
            boolean empty = ((HashMap) this.secondary).isEmpty();
            ((HashMap) this.secondary).put(observer, executor);
            if (empty) {
                ExecutorsHolder.mainExecutor().execute(new ObserverNotifier(this, 1));
            } else {
                executor.execute(new ObserverRunnable(this, observer, 3));
            }
            return;
        }
    }

    /**
     * Removing the last observer posts ObserverNotifier with argument 0 to the main executor.
     * Removing an unknown observer does nothing when other observers remain, but when the map is
     * already empty it posts the notifier again.
     */
    @Override
    public void removeObserver(StateObserver observer) {
        synchronized ((HashMap) this.secondary) {
            ((HashMap) this.secondary).remove(observer);
            if (((HashMap) this.secondary).isEmpty()) {
                ExecutorsHolder.mainExecutor().execute(new ObserverNotifier(this, 0));
            }
            return;
        }
    }

    /**
     * Each call wraps a new TaskFactory of type 25, bound to this holder, in a ListenableResult
     * through FutureAdapter.
     */
    @Override
    public ListenableResult getFuture() {
        return FutureAdapter.getFuture(new TaskFactory(this, 25));
    }

    /**
     * Sets only the tag; all three slots stay null, so any method that reads them throws until
     * they are assigned.
     */
    public DataHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * The slot order differs from the parameter order: obj goes to tertiary, obj2 to primary and
     * obj3 to secondary.
     */
    public DataHolder(Object obj, Object obj2, Object obj3, int type) {
        this.type = type;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Sets up the slots for each tag. Tag 3 prepares the STOP state and a main-thread handler for
     * setState, 10 an observer map, 16 three ten-limb Ed25519 coordinate arrays, and 25 two
     * encoder maps with a fallback encoder. Every other tag, including the 0 used by getInstance,
     * stores the SDK label in secondary.
     */
    public DataHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.secondary = PlaybackState.STOP;
                this.tertiary = new Handler(Looper.getMainLooper());
                return;
            case 10:
                this.primary = new androidx.lifecycle.y_2();
                this.secondary = new HashMap<>();
                return;
            case 16:
                // 三个 10 元素的坐标数组
                this.primary = new long[10];
                this.secondary = new long[10];
                this.tertiary = new long[10];
                return;
            case 25:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = FallbackEncoder.INSTANCE;
                return;
            default: {
                // The label gets "_" plus the region when RegionConfig.region is non-empty and
                // differs from "cn"; region "eu" gives "sdk-and-lite_eu".
                this.secondary = "sdk-and-lite";
                String region = RegionConfig.region;
                if (!TextUtils.isEmpty(region) && !TextUtils.equals("cn", RegionConfig.region)) {
                    this.secondary = "sdk-and-lite_" + region;
                }
                return;
            }
        }
    }

    /**
     * Type 18: an empty map in primary, a fresh Object in tertiary and the renderer in secondary.
     */
    public DataHolder(io.flutter.embedding.engine.renderer.k_2 renderer) {
        this.type = 18;
        this.primary = new HashMap<>();
        this.tertiary = new Object();
        this.secondary = renderer;
    }

    /**
     * Type 5 for get(): the source and profile are null-checked through getClass(), while the
     * Rational is stored without a check.
     */
    public DataHolder(AudioSource audioSource, AudioProfile profile, Rational rational) {
        this.type = 5;
        audioSource.getClass();
        profile.getClass();
        this.primary = audioSource;
        this.secondary = profile;
        this.tertiary = rational;
    }

    /**
     * Type 24: holds the factory that createSession and createOutput delegate to.
     */
    public DataHolder(CodecFactory codecFactory) {
        this.type = 24;
        this.tertiary = codecFactory;
    }

    /**
     * Type 2: keeps the controller with two observable holders, one seeded with 1 and the other
     * with the initial playback state.
     */
    public DataHolder(PlaybackController controller) {
        this.type = 2;
        this.primary = controller;
        this.secondary = Observables.ofValue(1);
        this.tertiary = Observables.ofState(PlaybackDefaults.INITIAL);
    }

    /**
     * Type 15 for createCaptionTracks: primary holds the caption formats, secondary an array of
     * tracks of the same size, and tertiary an SeiQueue capped at 3 whose consumer is bound to
     * this holder.
     */
    public DataHolder(List list) {
        this.type = 15;
        this.primary = list;
        this.secondary = new TrackSink[list.size()];
        SeiQueue queue = new SeiQueue(new SeiConsumer(this, 1));
        this.tertiary = queue;
        queue.setMaxSize(3);
    }

    /**
     * Type 14 for writeSample: only the MediaFormat is set here, with an MPEG-TS container and the
     * given sample MIME type; the adjuster and track come later from initTrackOutput.
     */
    public DataHolder(String str) {
        this.type = 14;
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypes.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypes.normalize(str);
        this.primary = new MediaFormat(builder);
    }

    /**
     * Copies the three ten-element coordinate arrays of another type-16 holder, so the copy can
     * change without affecting the original.
     */
    public DataHolder(DataHolder other) {
        this.type = 16;
        this.primary = Arrays.copyOf((long[]) other.primary, 10);
        this.secondary = Arrays.copyOf((long[]) other.secondary, 10);
        this.tertiary = Arrays.copyOf((long[]) other.tertiary, 10);
    }

    /**
     * Type 17 for the zoom methods: keeps the camera properties and the sensor's active-array
     * rect, which must exist or getClass() throws.
     */
    public DataHolder(CameraProperties properties) {
        this.type = 17;
        this.primary = properties;
        CameraMetadata metadata = properties.metadata;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object activeArray = ((CameraInfo) metadata).get(key);
        activeArray.getClass();
        this.tertiary = (Rect) activeArray;
    }

    /**
     * Type 28 for verify: it refuses FIPS mode, requires a 32-byte key and clones it, so later
     * changes to the caller's array do not affect verification. It also requires the curve
     * constant D to be initialised.
     */
    public DataHolder(byte[] publicKey, byte[] prefixBytes, byte[] suffixBytes) {
        this.type = 28;
        if (!FormatUtil.isFipsCompatible(1)) {
            throw new IllegalStateException(new GeneralSecurityException("Can not use Ed25519 in FIPS-mode."));
        }
        if (publicKey.length != 32) {
            Errors.invalidArgument("Given public key's length is not 32.");
            throw null;
        }
        this.primary = (byte[]) publicKey.clone();
        this.secondary = prefixBytes;
        this.tertiary = suffixBytes;
        if (Ed25519Constants.D == null) {
            ThreadLogger.raise("Could not initialize Ed25519.");
            throw null;
        }
    }

    /**
     * Fills primary, secondary and tertiary in parameter order, unlike the four-argument
     * constructor.
     */
    public DataHolder(int type, Object obj, Object obj2, Object obj3, boolean flag) {
        this.type = type;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Type 20 for key handling: creates the redispatch set, keeps the delegate, builds an embedder
     * responder and a channel responder on the host's messenger, and registers this holder as the
     * keyboard channel's handler.
     */
    public DataHolder(KeyboardViewDelegate delegate) {
        this.type = 20;
        this.secondary = new HashSet<>();
        this.tertiary = delegate;
        FlutterViewHost host = (FlutterViewHost) delegate;
        this.primary = new KeyResponder[]{new EmbedderResponder(host.getBinaryMessenger()), new ChannelKeyResponder(new KeyEventChannel(host.getBinaryMessenger()))};

        new KeyboardChannel(host.getBinaryMessenger()).handler = this;
    }

    /**
     * Type 11 for updateActivityInfo: the backend wrapper, the lock that guards the map and the
     * per-activity map with weak keys.
     */
    public DataHolder(WindowBackendWrapper wrapper) {
        this.type = 11;
        this.primary = wrapper;
        this.secondary = new ReentrantLock();
        this.tertiary = new WeakHashMap<>();
    }

    /**
     * Type 1: keeps the context only through a weak reference and registers a DeviceIdListener
     * whose callbacks run on a handler created for the configured looper; the listener is kept in
     * secondary.
     */
    public DataHolder(AppConfig appConfig, Context context) {
        this.type = 1;
        this.tertiary = appConfig;
        this.primary = new WeakReference<>(context);
        DeviceIdListener listener = new DeviceIdListener(this);
        this.secondary = listener;
        HandlerWrapper handler = appConfig.handlerFactory.createHandler(appConfig.looper, null);
        context.registerDeviceIdChangeListener(new HandlerExecutor(handler, 0), listener);
    }

}
