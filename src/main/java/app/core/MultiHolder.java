/*
 * A single holder class whose behaviour depends on the kind value fixed at construction. The two
 * untyped slots, primary and extra, carry whatever objects that kind needs, and the overridden
 * callbacks either switch on kind or cast the slots directly. Kind 13 holds an unmodifiable list
 * of key entries built by parseKeyset and serves entry lookup, primary selection, proto
 * serialization and primitive wrapping. Kinds 4, 20, 23 and the default branch act as future
 * callbacks for audio capture, encoder buffers and image capture requests. Other instances wrap a
 * camera image reader, route platform view commands to two controllers, resolve audio settings,
 * report clock readings through a mapper, or upload and prune log files. Each instance must be
 * used only through methods that match its kind, because every method casts the slots without
 * checking.
 */
package app.core;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import audio.AudioCapture;
import audio.AudioSettingsSpec;
import audio.DevicePcmStream;
import audio.FrameGrabber;
import audio.PacketInfo;
import audio.PcmStream;
import audio.PcmStreamException;
import audio.SilentPcmStream;

import audioconfig.AudioSpecHolder;

import audiospec.SampleRates;

import bounds.RangeErrors;

import bridge.Registrar;

import buffers.BufferPlugin;
import buffers.SharedBuffer;

import callbacks.ResizeCallback;

import camera.CameraImage;
import camera.CameraImageReader;
import camera.CameraSettings;
import camera.ImageCaptureFailure;
import camera.WrappedImage;

import capture.CaptureCallbacks;
import capture.CaptureError;
import capture.CaptureRequestState;
import capture.CaptureTaskState;
import capture.ImageSpec;

import channels.PlatformChannel;

import checks.ArgumentErrors;

import codecs.EventSink;
import codecs.StandardCodec;
import codecs.StreamHandler;

import com.alipay.android.phone.mrpc.core.ab_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.jaltetro.english.MainActivity;

import common.KeyedStore;
import common.StateErrors;
import common.ValueMapper;

import compat.ViewSupport;

import completion.CompletedTask;
import completion.PendingCallback;
import completion.ResultListener;

import config.ConfigSource;

import defaults.DefaultValues;

import editing.EmojiEditableFactory;
import editing.EmojiTextWatcher;

import emoji.ExpandableSpan;
import emoji.GlyphChecker;
import emoji.TextRange;

import encoder.AudioBuffer;
import encoder.EncoderBuffer;
import encoder.EncoderTask;
import encoder.InputBufferProvider;
import encoder.MediaEncoder;
import encoder.TimeSource;

import flags.ParsingFlags;

import fonts.FontSource;

import futures.FutureListener;

import helpers.SampleRateResolver;
import helpers.Threads;

import imaging.CaptureSettings;
import imaging.ImageAvailableListener;
import imaging.ImageReaderSource;
import imaging.MetadataMap;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.j_2;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import jobs.JobSource;
import jobs.PlatformSink;

import keys.KeyAttribute;
import keys.KeyConfiguration;
import keys.KeyEntry;
import keys.KeyFormatConfig;
import keys.KeyParser;
import keys.KeysetUtil;
import keys.OutputPrefix;
import keys.ParsedKey;

import keytemplates.KeyTemplateSpec;
import keytemplates.VariantSpec;

import listeners.ListenerRegistry;

import logs.Logs;

import messaging.MessageBus;

import metadata.MetadataTable;

import nodes.CaptureNodeState;
import nodes.ImageInfoRecord;

import org.json.JSONObject;

import platformviews.LevelCallback;
import platformviews.ViewCommandHandler;
import platformviews.ViewCreationRequest;
import platformviews.ViewResizeRequest;
import platformviews.ViewTouch;

import app.bridge.FormatUtil;
import app.bridge.PluginHandler;

import processing.ImageProcessor;

import protos.CacheEntry;
import protos.KeyOutputPrefix;
import protos.ProtoKey;
import protos.ProtoKeyData;
import protos.ProtoKeyMaterialType;
import protos.ProtoKeyset;

import serialization.LegacyProtoKey;
import serialization.ProtoConverters;
import serialization.Registries;
import serialization.WrapperEntry;
import serialization.WrapperRegistry;

import services.ServiceHub;

import settings.SettingsStore;

import app.subtitle.SubtitleExporter;

import suppliers.ValueSupplier;

import app.media.CallbackDispatcher;
import support.Failures;

import tasks.CallbackRunnable;
import tasks.ListenerWrapper;

import utils.LogFileReader;
import utils.StateChecks;
import utils.StringUtils;

import views.ViewFactory;

import widgets.TextInput;

/**
 * Implements many unrelated interfaces at once, and only those matching the instance's kind can be
 * called: for example, getWidth on an instance whose primary is not a CameraImageReader fails its
 * cast with a ClassCastException.
 */
public final class MultiHolder implements FutureListener, StreamHandler, ResultListener, ValueSupplier, TimeSource, PlatformSink, ImageReaderSource, j_2, ViewCommandHandler {
    public static MultiHolder instance;
    public static DataReportResult lastReport;
    public static SharedBuffer sharedBuffer;
    /**
     * Set once by the constructor and read by onSuccess, onFailure and toString to pick a branch;
     * constructors that take an explicit int accept any value, and values not listed fall to each
     * switch's default branch.
     */
    public final int kind;
    /**
     * Second slot, typed by kind: the ServiceHub for log pruning, the pending ImageSpec for a
     * reader wrapper, the AudioCapture for kind 4, the controller consulted first for platform
     * views.
     */
    public Object extra;
    /**
     * First slot, typed by kind: the entry list for kind 13, the CameraImageReader for kind 24,
     * the log directory for uploadAndPruneLogs, the event sink while a listener is attached.
     */
    public Object primary;

    /**
     * Kind 11 builds a channel whose handler is PluginHandler variant 18 and keeps the exporter
     * bound to the activity in extra; any other kind keeps the activity in primary and, in extra,
     * a channel that runs on a task queue from the messenger, with handler variant 11.
     */
    public MultiHolder(MainActivity mainActivity, MessageBus binaryMessenger, int i) {
        this.kind = i;
        // A null messenger fails here with a NullPointerException, before any channel is built.
        binaryMessenger.getClass();
        switch (i) {
            case 11:
                PlatformChannel subtitleChannel = new PlatformChannel(binaryMessenger, "com.example.english/subtitle-burn-in");
                this.primary = subtitleChannel;
                this.extra = SubtitleExporter.lock.bind(mainActivity);
                subtitleChannel.setHandler(new PluginHandler(this, 18));
                break;
            default:
                this.primary = mainActivity;
                PlatformChannel castChannel = new PlatformChannel(binaryMessenger, "com.example.english/persistent-cast", StandardCodec.INSTANCE, binaryMessenger.createTaskQueue());
                this.extra = castChannel;
                castChannel.setHandler(new PluginHandler(this, 11));
                break;
        }
    }

    /**
     * Kind 6 keeps the string in extra and the config source in primary; the settings store
     * argument is not stored.
     */
    public MultiHolder(String str, ConfigSource configSource, SettingsStore settingsStore) {
        this.kind = 6;
        this.extra = str;
        this.primary = configSource;
    }

    /**
     * Expects primary to be a log directory and extra a ServiceHub, and locks on the holder so two
     * runs never interleave. The newest finished log is uploaded and older files are deleted.
     * Example: with files A, B and T, where T carries today's name, B is uploaded and size becomes
     * 2; on success A and B are deleted, on failure only A is deleted, so B stays for another try.
     * With A, B, C and none from today, a success deletes all three.
     */
    public static void uploadAndPruneLogs(MultiHolder multiHolder) {
        try {
            synchronized (multiHolder) {
                File file = (File) multiHolder.primary;
                if (file != null) {
                    if (file.exists()) {
                        if (((File) multiHolder.primary).isDirectory()) {
                            // An empty directory returns before any network call.
                            if (((File) multiHolder.primary).list().length == 0) {
                                return;
                            }
                            ArrayList arrayList = new ArrayList();
                            for (String str : ((File) multiHolder.primary).list()) {
                                arrayList.add(str);
                            }
                            // The last name after sorting is treated as the newest log, which
                            // holds because today's name is built as yyyyMMdd plus .log and such
                            // names sort by date.
                            Collections.sort(arrayList);
                            String fileName = (String) arrayList.get(arrayList.size() - 1);
                            int size = arrayList.size();
                            Date time = Calendar.getInstance().getTime();
                            if (fileName.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                                // If today's file is the only one, nothing finished exists to
                                // upload.
                                if (arrayList.size() < 2) {
                                    return;
                                }
                                fileName = (String) arrayList.get(arrayList.size() - 2);
                                // size counts the files that may be deleted, and today's file is
                                // kept out of that count.
                                size--;
                            }
                            String logContent = LogFileReader.read(((File) multiHolder.primary).getAbsolutePath(), fileName);
                            JSONObject jSONObject = new JSONObject();
                            // If building the JSON fails, the payload stays blank, the upload is
                            // skipped, and the run counts as a failed upload.
                            String payload = "";
                            try {
                                jSONObject.put("type", "id");
                                jSONObject.put("error", logContent);
                                payload = jSONObject.toString();
                            } catch (Exception unused) {
                            }
                            ((ServiceHub) multiHolder.extra).getClass();
                            // The upload goes through the shared rpcClient holder, whose primary
                            // is the service proxy created by the Context constructor.
                            MultiHolder rpcClient = ServiceHub.rpcClient;
                            rpcClient.getClass();
                            boolean uploaded = false;
                            if (!StringUtils.isBlank(payload)) {
                                BugTrackMessageService bugTrackMessageService = (BugTrackMessageService) rpcClient.primary;
                                if (bugTrackMessageService != null) {
                                    String response = null;
                                    try {
                                        // Any error from the remote call is swallowed, which
                                        // leaves response null and uploaded false.
                                        response = bugTrackMessageService.logCollect(StringUtils.encode(payload));
                                    } catch (Throwable unused2) {
                                    }
                                    if (!StringUtils.isBlank(response)) {
                                        // A response without a success field makes JSONObject.get
                                        // throw, and the outer catch rethrows it, so no file is
                                        // deleted in that run.
                                        uploaded = (Boolean) new JSONObject(response).get("success");
                                    }
                                }
                            }
                            // keep the newest remaining log when the upload did not succeed
                            if (!uploaded) {
                                size--;
                            }
                            // Deletes the first size files in name order; the result of delete is
                            // ignored, so a file that cannot be removed stays until a later run.
                            for (int i = 0; i < size; i++) {
                                new File((File) multiHolder.primary, (String) arrayList.get(i)).delete();
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Passes any failure, including the checked JSON exceptions, to the caller without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Deletes a whole ExpandableSpan as one unit when a key press would remove part of it, and
     * returns true only when something was deleted. Only keys without modifiers and a collapsed
     * cursor qualify; a real selection or a missing selection returns false.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                ExpandableSpan[] expandableSpanArr = (ExpandableSpan[]) editable.getSpans(selectionStart, selectionEnd, ExpandableSpan.class);
                if (expandableSpanArr != null && expandableSpanArr.length > 0) {
                    for (ExpandableSpan expandableSpan : expandableSpanArr) {
                        int spanStart = editable.getSpanStart(expandableSpan);
                        int spanEnd = editable.getSpanEnd(expandableSpan);
                        // With a span covering 3 to 7: backspace (forwardDelete false) at 7
                        // deletes 3 to 7, forward delete at 3 deletes it, and a cursor at 5
                        // deletes it in either direction, while backspace at 3 or forward delete
                        // at 7 leaves it. Because && binds tighter than ||, the three cases are
                        // alternatives.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            // Only the first matching span is removed, even if several spans
                            // overlap the cursor.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Turns each proto key into a KeyEntry, marks the entry whose id equals the keyset's primary
     * id, and returns a kind 13 holder over an unmodifiable list of the entries.
     * ParsingFlags.VALIDATE_KEYSETS decides strictness: when the flag is off, a lenient
     * KeyFormatConfig is built and parse failures fall back to a legacy key; when it is on, a bad
     * status, duplicate ids or a missing primary all fail.
     */
    public static MultiHolder parseKeyset(ProtoKeyset protoKeyset) throws GeneralSecurityException {
        // A keyset with zero keys is rejected before any parsing.
        if (protoKeyset.getKeyCount() <= 0) {
            Failures.fail("empty keyset");
            return null;
        }
        ArrayList arrayList = new ArrayList(protoKeyset.getKeyCount());
        Iterator it = protoKeyset.getKeyList().iterator();
        while (it.hasNext()) {
            KeyConfiguration configuration = ParsedKey.defaultConfiguration;
            ProtoKey protoKey = (ProtoKey) it.next();
            int keyId = protoKey.getKeyId();
            boolean parsingFailed;
            ParsedKey parsedKey;
            try {
                FrameGrabber keyData = toKeyData(protoKey);
                // The first test compares KeyParser with itself, so keyParser is always the
                // default configuration; the null branch is reached only if that configuration is
                // null.
                KeyParser keyParser = (KeyParser) (KeyParser.class.equals(KeyParser.class) ? KeyParser.class.cast(configuration) : KeyParser.class.equals(KeyFormatConfig.class) && !ParsingFlags.VALIDATE_KEYSETS.value.get() ? KeyParser.class.cast(new KeyFormatConfig()) : null);
                if (keyParser == null) {
                    throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
                }
                parsedKey = keyParser.parseKey(keyData);
                parsingFailed = false;
            } catch (GeneralSecurityException e) {
                // This expression is non-null exactly when the validation flag is off, so with
                // validation on the parse error is rethrown and the whole keyset fails.
                if ((KeyFormatConfig.class.equals(KeyParser.class) ? KeyFormatConfig.class.cast(configuration) : KeyFormatConfig.class.equals(KeyFormatConfig.class) && !ParsingFlags.VALIDATE_KEYSETS.value.get() ? KeyFormatConfig.class.cast(new KeyFormatConfig()) : null) == null) {
                    throw e;
                }
                // With validation off, the raw key data is kept as a LegacyProtoKey and the entry
                // is flagged parsingFailed, which getEntryAt and getPrimitive later refuse.
                parsedKey = new LegacyProtoKey(toKeyData(protoKey));
                parsingFailed = true;
            }
            Object lenientConfig = null;
            if (KeyFormatConfig.class.equals(KeyParser.class)) {
                lenientConfig = KeyFormatConfig.class.cast(configuration);
            } else if (KeyFormatConfig.class.equals(KeyFormatConfig.class) && !ParsingFlags.VALIDATE_KEYSETS.value.get()) {
                lenientConfig = KeyFormatConfig.class.cast(new KeyFormatConfig());
            }
            // Status is checked here only in strict mode; in lenient mode an unusable status is
            // stored as is and rejected later by getEntryAt.
            if (lenientConfig == null && !isUsableStatus(protoKey.getStatus())) {
                Failures.fail("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
                return null;
            }
            // If ids repeat, more than one entry can be marked primary; strict mode blocks this
            // with the duplicate check below, and getPrimitive checks it again.
            arrayList.add(new KeyEntry(parsedKey, protoKey.getStatus(), keyId, keyId == protoKeyset.getPrimaryKeyId(), parsingFailed));
        }
        KeyConfiguration configuration = ParsedKey.defaultConfiguration;
        List listUnmodifiableList = Collections.unmodifiableList(arrayList);
        Object lenientConfig = null;
        if (KeyFormatConfig.class.equals(KeyParser.class)) {
            lenientConfig = KeyFormatConfig.class.cast(configuration);
        } else if (KeyFormatConfig.class.equals(KeyFormatConfig.class) && !ParsingFlags.VALIDATE_KEYSETS.value.get()) {
            lenientConfig = KeyFormatConfig.class.cast(new KeyFormatConfig());
        }
        // Strict mode only: a repeated id throws at its second occurrence, so ids 5, 9, 5 fail on
        // the third entry, and a keyset where no entry matched the primary id also fails.
        if (lenientConfig == null) {
            HashSet hashSet = new HashSet();
            Iterator it2 = listUnmodifiableList.iterator();
            boolean hasPrimary = false;
            while (it2.hasNext()) {
                KeyEntry keyEntry = (KeyEntry) it2.next();
                int id = keyEntry.id;
                if (hashSet.contains(id)) {
                    throw new GeneralSecurityException(FormatUtil.concat("KeyID ", id, " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
                }
                hashSet.add(id);
                if (keyEntry.isPrimary) {
                    hasPrimary = true;
                }
            }
            if (!hasPrimary) {
                Failures.fail("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                return null;
            }
        }
        // Kind 13 stores the entry list in primary and an empty map in extra.
        return new MultiHolder(listUnmodifiableList, new HashMap(), 13);
    }

    /**
     * Ordinals 1, 2 and 3 count as usable, while ordinal 0 and any higher ordinal do not, so
     * reordering or adding enum constants changes this test.
     */
    public static boolean isUsableStatus(CacheEntry cacheEntry) {
        int ordinal = cacheEntry.ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }

    /**
     * The key id is carried into the key data only for non-RAW prefixes; RAW keys get a null id
     * requirement.
     */
    public static FrameGrabber toKeyData(ProtoKey protoKey) throws GeneralSecurityException {
        int keyId = protoKey.getKeyId();
        return FrameGrabber.create(protoKey.getKeyData().getTypeUrl(), protoKey.getKeyData().getValue(), ProtoConverters.fromProtoMaterialType(protoKey.getKeyData().getKeyMaterialType()), ProtoConverters.fromProtoPrefix(protoKey.getOutputPrefixType()), protoKey.getOutputPrefixType() == KeyOutputPrefix.RAW ? null : Integer.valueOf(keyId));
    }

    /**
     * Needs setKeySize to have filled primary and a variant in extra; the size is checked first,
     * so with both missing the size error is the one reported.
     */
    public KeyTemplateSpec createKeyTemplate() {
        Integer keySize = (Integer) this.primary;
        if (keySize != null) {
            if (((VariantSpec) this.extra) != null) {
                return new KeyTemplateSpec(keySize, (VariantSpec) this.extra);
            }
            Failures.fail("Variant is not set");
            return null;
        }
        Failures.fail("Key size is not set");
        return null;
    }

    /**
     * Pairs each image with metadata from the pending request in extra, then clears extra so that
     * request's tag is attached to a single image; later images get MetadataMap.EMPTY until a new
     * request is set. A null image returns null and leaves extra untouched.
     */
    public WrappedImage wrapImage(CameraImage cameraImage) {
        if (cameraImage == null) {
            return null;
        }
        MetadataMap metadataMap;
        if (((ImageSpec) this.extra) == null) {
            metadataMap = MetadataMap.EMPTY;
        } else {
            ImageSpec imageSpec = (ImageSpec) this.extra;
            // Only the first tag value of the request is used.
            Pair pair = new Pair(imageSpec.tagKey, imageSpec.tagValues.get(0));
            MetadataMap empty = MetadataMap.EMPTY;
            ArrayMap map = new ArrayMap();
            map.put((String) pair.first, pair.second);
            metadataMap = new MetadataMap(map);
        }
        this.extra = null;
        // The size is taken from the image itself, and the timestamp from its image info.
        return new WrappedImage(cameraImage, new Size(cameraImage.getWidth(), cameraImage.getHeight()), new ImageProcessor(new ImageInfoRecord(null, metadataMap, cameraImage.getImageInfo().getTimestamp())));
    }

    /**
     * Valid indexes run from 0 to size minus 1. An entry is returned only when its status is
     * usable and it parsed, so a lenient keyset can hold entries that this method refuses.
     * Example: index 3 on a three-entry keyset reaches the range error.
     */
    public KeyEntry getEntryAt(int i) {
        List list = (List) this.primary;
        if (i >= 0 && i < list.size()) {
            KeyEntry keyEntry = (KeyEntry) list.get(i);
            if (!isUsableStatus(keyEntry.protoStatus)) {
                StateErrors.fail(FormatUtil.concat("Keyset-Entry at position ", i, " has wrong status"));
                return null;
            }
            if (!keyEntry.parsingFailed) {
                return keyEntry;
            }
            StateErrors.fail(FormatUtil.concat("Keyset-Entry at position ", i, " didn't parse correctly"));
            return null;
        }
        RangeErrors.fail(FormatUtil.concatTwo(i, list.size(), "Invalid index ", " for keyset of size "));
        return null;
    }

    /**
     * Rebuilds a proto keyset from the entries in list order, serializing each parsed key with the
     * default configuration. A key whose id requirement differs from its entry id aborts the whole
     * conversion, while keys without a requirement accept any id. If several entries are primary,
     * the last one sets the primary id; an empty list gives an empty keyset.
     */
    public ProtoKeyset toProto() throws GeneralSecurityException {
        u_2 keysetBuilder = ProtoKeyset.newBuilder();
        for (KeyEntry keyEntry : (List<KeyEntry>) this.primary) {
            ParsedKey parsedKey = keyEntry.getKey();
            int id = keyEntry.id;
            CacheEntry cacheEntry = keyEntry.protoStatus;
            // As in parseKeyset, this picks the default configuration, and the else branch runs
            // only if that configuration is null.
            KeyParser keyParser = (KeyParser) (KeyParser.class.equals(KeyParser.class) ? KeyParser.class.cast(ParsedKey.defaultConfiguration) : KeyParser.class.equals(KeyFormatConfig.class) && !ParsingFlags.VALIDATE_KEYSETS.value.get() ? KeyParser.class.cast(new KeyFormatConfig()) : null);
            if (keyParser != null) {
                FrameGrabber serialization = keyParser.serializeKey(parsedKey);
                Integer idRequirement = parsedKey.getIdRequirement();
                if (idRequirement != null && idRequirement.intValue() != id) {
                    Failures.fail("Wrong ID set for key with ID requirement");
                    return null;
                }
                u_2 keyBuilder = ProtoKey.newBuilder();
                u_2 keyDataBuilder = ProtoKeyData.newBuilder();
                keyDataBuilder.e();
                ProtoKeyData.setTypeUrl((ProtoKeyData) keyDataBuilder.b, (String) serialization.second);
                i_2 byteString = (i_2) serialization.third;
                keyDataBuilder.e();
                ProtoKeyData.setValue((ProtoKeyData) keyDataBuilder.b, byteString);
                ProtoKeyMaterialType materialType = ProtoConverters.toProtoMaterialType((KeyAttribute) serialization.fourth);
                keyDataBuilder.e();
                ProtoKeyData.setKeyMaterialType((ProtoKeyData) keyDataBuilder.b, materialType);
                keyBuilder.e();
                ProtoKey.setKeyData((ProtoKey) keyBuilder.b, (ProtoKeyData) keyDataBuilder.b());
                keyBuilder.e();
                ProtoKey.setStatus((ProtoKey) keyBuilder.b, cacheEntry);
                keyBuilder.e();
                ProtoKey.setKeyId((ProtoKey) keyBuilder.b, id);
                KeyOutputPrefix outputPrefix = ProtoConverters.toProtoPrefix((OutputPrefix) serialization.fifth);
                keyBuilder.e();
                ProtoKey.setOutputPrefixType((ProtoKey) keyBuilder.b, outputPrefix);
                ProtoKey protoKey = (ProtoKey) keyBuilder.b();
                keysetBuilder.e();
                ProtoKeyset.addKey((ProtoKeyset) keysetBuilder.b, protoKey);
                if (keyEntry.isPrimary) {
                    keysetBuilder.e();
                    ProtoKeyset.setPrimaryKeyId((ProtoKeyset) keysetBuilder.b, id);
                }
            } else {
                Failures.fail("Passed in configuration cannot be used to parse and serialize proto keysets.");
                return null;
            }
        }
        return (ProtoKeyset) keysetBuilder.b();
    }

    /**
     * The first primary entry decides the result: if it is not ENABLED, the method fails instead
     * of looking for another primary. A list with no primary entry reaches the final failure.
     */
    public KeyEntry getPrimaryEntry() {
        for (KeyEntry keyEntry : (List<KeyEntry>) this.primary) {
            if (keyEntry != null && keyEntry.isPrimary) {
                KeyAttribute status = keyEntry.status;
                if (status != KeyAttribute.ENABLED) {
                    StateErrors.fail("Keyset has primary which isn't enabled");
                    return null;
                }
                if (status == KeyAttribute.ENABLED) {
                    return keyEntry;
                }
            }
        }
        StateErrors.fail("Keyset has no valid primary");
        return null;
    }

    /**
     * The outer loop only looks for the first ENABLED entry to confirm one exists, and fails at
     * the end if there is none. After that, every entry, enabled or not, must have parsed and have
     * a usable status, and at most one entry may be both ENABLED and primary. The wrapper
     * registered for cls then wraps this whole holder, so the primitive receives every entry.
     */
    public Object getPrimitive(Class cls) throws GeneralSecurityException {
        List list = (List) this.primary;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((KeyEntry) it.next()).status == KeyAttribute.ENABLED) {
                for (int i = 0; i < list.size(); i++) {
                    if (((KeyEntry) list.get(i)).parsingFailed || !isUsableStatus(((KeyEntry) list.get(i)).protoStatus)) {
                        ParsedKey parsedKey = ((KeyEntry) list.get(i)).key;
                        // The type url is known only for keys kept as LegacyProtoKey; other keys
                        // report unknown.
                        throw new GeneralSecurityException("Key parsing of key with index " + i + " and type_url " + (parsedKey instanceof LegacyProtoKey ? (String) ((LegacyProtoKey) parsedKey).serialization.second : "(unknown)") + " failed, unable to get primitive");
                    }
                }
                int registrationState = KeysetUtil.registrationState;
                boolean primaryFound = false;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    // getEntryAt repeats the status and parse checks that the loop above has
                    // already passed.
                    KeyEntry entryAt = getEntryAt(i2);
                    if (entryAt.status == KeyAttribute.ENABLED && entryAt.isPrimary) {
                        if (primaryFound) {
                            Failures.fail("keyset contains multiple primary keys");
                            return null;
                        }
                        primaryFound = true;
                    }
                }
                // The registry is read from its current reference on each call, so a wrapper
                // registered later is found on the next call.
                WrapperRegistry wrapperRegistry = (WrapperRegistry) Registries.WRAPPER_REGISTRY.current.get();
                HashMap map = wrapperRegistry.wrappers;
                if (!map.containsKey(cls)) {
                    // A missing wrapper throws a checked GeneralSecurityException instead of
                    // failing through Failures.
                    throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(cls)));
                }
                WrapperEntry wrapperEntry = (WrapperEntry) map.get(cls);
                return wrapperEntry.wrap(this, new CallbackDispatcher(wrapperRegistry, wrapperEntry, 8));
            }
        }
        Failures.fail("keyset must contain at least one ENABLED key");
        return null;
    }

    /**
     * Caches the answer in textRange.glyphState, where 0 means not yet checked, 1 means no glyph
     * and 2 means a glyph is present, so the paint check runs once per range. The characters from
     * i up to but not including i2 are copied into a per-thread StringBuilder, reset and reused,
     * then tested against the checker's paint; for example i 4 and i2 6 test the characters at 4
     * and 5.
     */
    public boolean hasGlyphs(CharSequence charSequence, int i, int i2, TextRange textRange) {
        if (textRange.glyphState == 0) {
            GlyphChecker glyphChecker = (GlyphChecker) this.extra;
            MetadataTable metadataTable = textRange.getMetadataItem();
            int offset = metadataTable.offset(8);
            if (offset != 0) {
                ((ByteBuffer) metadataTable.buffer).getShort(offset + metadataTable.position);
            }
            glyphChecker.getClass();
            // A builder is created lazily for each thread, so concurrent callers never share one.
            ThreadLocal threadLocal = GlyphChecker.BUILDER;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) GlyphChecker.BUILDER.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            textRange.glyphState = glyphChecker.paint.hasGlyph(sb.toString()) ? 2 : 1;
        }
        return textRange.glyphState == 2;
    }

    /**
     * Accepts only 16 or 32; any other size, such as 24, throws before primary changes.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i != 16 && i != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(i)));
        }
        this.primary = Integer.valueOf(i);
    }

    /**
     * Kind 4 receives an audio input buffer to fill, kind 20 a finished encoder buffer, kind 23
     * needs no action, and any other kind advances the capture pipeline held in extra.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 4: {
                AudioBuffer audioBuffer = (AudioBuffer) obj;
                AudioCapture audioCapture = (AudioCapture) this.extra;
                boolean started = audioCapture.started;
                SilentPcmStream silentStream = audioCapture.silentStream;
                PcmStream activeStream = silentStream;
                DevicePcmStream deviceStream = audioCapture.deviceStream;
                // A buffer is filled only while capture is started and this callback's provider is
                // still the current one; otherwise the buffer is canceled, so buffers from a
                // replaced provider are never submitted.
                if (started && audioCapture.bufferProvider == (InputBufferProvider) this.primary) {
                    // While retrying, samples come from the silent stream. Once retryIntervalNanos
                    // has passed since retryStartNanos, the device stream is started again: on
                    // success the silent stream stops, and on failure retryStartNanos is reset, so
                    // the next attempt waits another full interval.
                    if (audioCapture.retrying) {
                        StateChecks.check(null, audioCapture.retryStartNanos > 0L);
                        if (System.nanoTime() - audioCapture.retryStartNanos >= audioCapture.retryIntervalNanos) {
                            StateChecks.check(null, audioCapture.retrying);
                            try {
                                deviceStream.start();
                                Logs.debug("AudioSource", "Retry start AudioStream succeed");
                                silentStream.stop();
                                silentStream.active.set(false);
                                audioCapture.retrying = false;
                            } catch (PcmStreamException e) {
                                Logs.warnFailure("AudioSource", "Retry start AudioStream failed", e);
                                audioCapture.retryStartNanos = System.nanoTime();
                            }
                        }
                    }
                    // Checked after the retry step, so a successful restart fills this same buffer
                    // from the device.
                    if (!audioCapture.retrying) {
                        activeStream = deviceStream;
                    }
                    // A buffer that was already submitted or canceled must not be filled again.
                    if (!audioBuffer.completed.get()) {
                        ByteBuffer data = audioBuffer.data;
                        PacketInfo packetInfo = activeStream.read(data);
                        int size = packetInfo.size;
                        long timestampNanos = packetInfo.timestampNanos;
                        // A positive read is submitted and a read of zero or fewer bytes cancels
                        // the buffer; either way another buffer is requested afterwards.
                        if (size > 0) {
                            // Muting keeps the read size and timestamp but replaces the bytes with
                            // zeros. The zero array only grows and is reused when large enough, so
                            // a 4096-byte read after a 2048-byte one reallocates once.
                            if (audioCapture.muted) {
                                // overwrite the read samples with silence
                                byte[] zeroBytes = audioCapture.zeroBytes;
                                if (zeroBytes == null || zeroBytes.length < size) {
                                    audioCapture.zeroBytes = new byte[size];
                                }
                                // The position is restored and the limit set to the end of the
                                // zeros, so the level scan below reads exactly the samples just
                                // written.
                                int position = data.position();
                                data.put(audioCapture.zeroBytes, 0, size);
                                ((Buffer) data).limit(data.position()).position(position);
                            }
                            Executor executor = audioCapture.callbackExecutor;
                            // The level is refreshed only when a callback executor exists and the
                            // timestamp has advanced by at least 200 since the last update, which
                            // throttles level callbacks.
                            if (executor != null && timestampNanos - audioCapture.lastLevelTimestamp >= 200L) {
                                audioCapture.lastLevelTimestamp = timestampNanos;
                                LevelCallback levelCallback = audioCapture.levelCallback;
                                // Only format 2 is measured, reading the bytes as 16-bit shorts;
                                // the peak absolute sample divided by 32767 gives a level from 0
                                // to about 1, so a peak of 16384 gives about 0.5.
                                if (audioCapture.audioFormat == 2) {
                                    ShortBuffer shortBuffer = data.asShortBuffer();
                                    double peak = 0.0;
                                    while (shortBuffer.hasRemaining()) {
                                        peak = Math.max(peak, Math.abs(shortBuffer.get()));
                                    }
                                    audioCapture.audioLevel = peak / 32767.0;
                                    if (levelCallback != null) {
                                        executor.execute(new CallbackRunnable(audioCapture, levelCallback, 14));
                                    }
                                }
                            }
                            ((Buffer) data).limit(data.position() + size);
                            // The limit set just above covers only the read bytes; the timestamp
                            // goes from nanoseconds to microseconds, so 2,000,000 becomes 2,000.
                            audioBuffer.setTimestampUs(timestampNanos / 1000L);
                            audioBuffer.submit();
                        } else {
                            Logs.warn("AudioSource", "Unable to read data from AudioStream.");
                            audioBuffer.cancel();
                        }
                        // Requesting the next buffer after every fill, successful or not, keeps
                        // the read loop running.
                        audioCapture.requestBuffer();
                    } else {
                        StateErrors.fail("The buffer is submitted or canceled.");
                    }
                } else {
                    audioBuffer.cancel();
                }
                return;
            }
            // Kind 20 holds the buffer in primary and the task in extra; once the future succeeds,
            // the buffer leaves the encoder's pending set.
            case 20:
                ((EncoderTask) this.extra).encoder.pendingBuffers.remove((EncoderBuffer) this.primary);
                return;
            case 23:
                return;
            // Default kinds hold a capture task in extra, and its pipeline moves on to the next
            // request.
            default:
                ((CaptureTaskState) this.extra).pipeline.advance();
                return;
        }
    }

    @Override
    public CameraImage acquireLatestImage() {
        // Both acquire methods go through wrapImage, so a null image from the reader stays null,
        // and the pending request metadata goes to the first non-null image.
        return wrapImage(((CameraImageReader) this.primary).acquireLatestImage());
    }

    /**
     * The reader receives a CallbackDispatcher built from this holder and the listener, not the
     * listener itself, and runs it on the given executor.
     */
    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        ((CameraImageReader) this.primary).setOnImageAvailableListener(new CallbackDispatcher(this, listener, 7), executor);
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 4: {
                AudioCapture audioCapture = (AudioCapture) this.extra;
                // Failures from a provider that is no longer current are ignored. An
                // IllegalStateException is only logged, matching the message about the provider
                // going inactive; any other error goes to the level callback on its executor when
                // both exist.
                if (audioCapture.bufferProvider == (InputBufferProvider) this.primary) {
                    Logs.debug("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                    if (!(throwable instanceof IllegalStateException)) {
                        Executor executor = audioCapture.callbackExecutor;
                        LevelCallback levelCallback = audioCapture.levelCallback;
                        if (executor != null && levelCallback != null) {
                            executor.execute(new CallbackRunnable(levelCallback, throwable, 15));
                        }
                    }
                }
                return;
            }
            case 20: {
                MediaEncoder encoder = ((EncoderTask) this.extra).encoder;
                // The buffer leaves the pending set before the error is reported; a
                // MediaCodec.CodecException is reported with code 1 and any other throwable with
                // code 0.
                encoder.pendingBuffers.remove((EncoderBuffer) this.primary);
                if (throwable instanceof MediaCodec.CodecException) {
                    Throwable codecException = (MediaCodec.CodecException) throwable;
                    encoder.notifyError(1, codecException.getMessage(), codecException);
                } else {
                    encoder.notifyError(0, throwable.getMessage(), throwable);
                }
                return;
            }
            case 23: {
                // Must run on the main thread. Only the request currently in progress is cleared,
                // so a failure for an older request is ignored; clearing the image wrapper's extra
                // drops that request's metadata so it is not attached to a later image.
                Threads.checkMainThread();
                ImageSpec request = (ImageSpec) this.primary;
                CaptureNodeState nodeState = (CaptureNodeState) this.extra;
                if (request == (ImageSpec) nodeState.currentRequest) {
                    Logs.warn("CaptureNode", "request aborted, id=" + ((ImageSpec) nodeState.currentRequest).requestId);
                    MultiHolder imageWrapper = (MultiHolder) nodeState.imageWrapper;
                    if (imageWrapper != null) {
                        imageWrapper.extra = null;
                    }
                    nodeState.currentRequest = null;
                }
                return;
            }
            default: {
                // primary here is a request holder whose extra is the request state and whose
                // primary is a list of capture settings; an aborted request reports nothing and
                // does not advance the pipeline.
                CaptureTaskState captureTask = (CaptureTaskState) this.extra;
                MultiHolder requestHolder = (MultiHolder) this.primary;
                if (!((CaptureRequestState) requestHolder.extra).aborted) {
                    // The config id comes from the first settings entry's tags, or is -1 when that
                    // tag is absent.
                    Object configId = ((CaptureSettings) ((ArrayList) requestHolder.primary).get(0)).tagBundle.tags.get("CAPTURE_CONFIG_ID_KEY");
                    int captureConfigId;
                    if (configId == null) {
                        captureConfigId = -1;
                    } else {
                        captureConfigId = (Integer) configId;
                    }
                    // An ImageCaptureFailure is passed on as is, while any other throwable is
                    // wrapped as failure code 2 with a submit-failure message, so the error
                    // consumer always receives an ImageCaptureFailure.
                    boolean isCaptureFailure = throwable instanceof ImageCaptureFailure;
                    FrameGrabber requestBundle = captureTask.requestBundle;
                    if (isCaptureFailure) {
                        ImageCaptureFailure failure = (ImageCaptureFailure) throwable;
                        CaptureError error = new CaptureError(captureConfigId, failure);
                        requestBundle.getClass();
                        Threads.checkMainThread();
                        ((CaptureCallbacks) requestBundle.fifth).errorConsumer.accept(error);
                    } else {
                        ImageCaptureFailure failure = new ImageCaptureFailure(2, "Failed to submit capture request", throwable);
                        CaptureError error = new CaptureError(captureConfigId, failure);
                        requestBundle.getClass();
                        Threads.checkMainThread();
                        ((CaptureCallbacks) requestBundle.fifth).errorConsumer.accept(error);
                    }
                    // Advancing only after the error has been delivered lets the next request
                    // start.
                    captureTask.pipeline.advance();
                }
                return;
            }
        }
    }

    /**
     * Closing is delegated entirely to the reader in primary.
     */
    @Override
    public void close() {
        ((CameraImageReader) this.primary).close();
    }

    /**
     * Removes the pending callback in primary from the registry in extra once its task completes,
     * whatever the outcome; the task argument is not read.
     */
    @Override
    public void onComplete(CompletedTask task) {
        ((ListenerRegistry) this.extra).listeners.remove((PendingCallback) this.primary);
    }

    @Override
    public void setSyncToViewHierarchy(boolean enabled) {
        ((io.flutter.plugin.platform.r_2) ((io.flutter.plugin.platform.r_2) this.primary).B.primary).w = enabled;
    }

    @Override
    public void f(io.flutter.view.i_2 bridge) {
        ((io.flutter.plugin.platform.r_2) this.primary).i.a = bridge;
        ((io.flutter.plugin.platform.q_2) this.extra).h.a = bridge;
    }

    /**
     * Platform view commands share one routing rule: when extra's j returns a non-null view for
     * the id, extra's q field handles the call, otherwise primary's B field does.
     */
    @Override
    public void setDirection(int viewId, int direction) {
        io.flutter.plugin.platform.q_2 viewsController = (io.flutter.plugin.platform.q_2) this.extra;
        if (viewsController.j(viewId) != null) {
            viewsController.q.setDirection(viewId, direction);
            return;
        }
        ((io.flutter.plugin.platform.r_2) this.primary).B.setDirection(viewId, direction);
    }

    @Override
    public Object get() {
        ((AudioSpecHolder) this.primary).getClass();
        Logs.debug("AudioConfigUtil", "Using default AUDIO source: 5");
        Logs.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
        Logs.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
        SampleRates sampleRates = SampleRateResolver.resolve(44100, 1, (Rational) this.extra);
        int captureRate = sampleRates.captureRate;
        int encodeRate = sampleRates.encodeRate;
        Logs.debug("DefAudioResolver",
                "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + captureRate
                + "Hz. Encode sample rate: " + encodeRate + "Hz.");
        List commonSampleRates = AudioSettingsSpec.commonSampleRates;
        FrameGrabber settings = new FrameGrabber(0, false);
        Integer unset = -1;
        settings.first = unset;
        settings.second = unset;
        settings.third = unset;
        settings.fourth = unset;
        settings.fifth = unset;
        settings.first = 5;
        settings.fifth = 2;
        settings.fourth = 1;
        settings.second = captureRate;
        settings.third = encodeRate;
        return settings.build();
    }

    @Override
    public int getHeight() {
        return ((CameraImageReader) this.primary).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((CameraImageReader) this.primary).getSurface();
    }

    @Override
    public int getWidth() {
        return ((CameraImageReader) this.primary).getWidth();
    }

    @Override
    public void createLayerView(ViewCreationRequest request) {
        ((io.flutter.plugin.platform.r_2) this.primary).B.createLayerView(request);
    }

    @Override
    public int getImageFormat() {
        return ((CameraImageReader) this.primary).getImageFormat();
    }

    /**
     * extra is asked first, so for an id that both know, extra's view wins.
     */
    @Override
    public View j(int viewId) {
        io.flutter.plugin.platform.q_2 viewsController = (io.flutter.plugin.platform.q_2) this.extra;
        if (viewsController.j(viewId) != null) {
            return viewsController.j(viewId);
        }
        return ((io.flutter.plugin.platform.r_2) this.primary).j(viewId);
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((CameraImageReader) this.primary).clearOnImageAvailableListener();
    }

    /**
     * The ServiceHub reading from extra passes through the mapper in primary, which must return a
     * Long; a null result fails when it is unboxed.
     */
    @Override
    public long uptimeUs() {
        return (Long) ((ValueMapper) this.primary).apply(((ServiceHub) this.extra).uptimeUs());
    }

    @Override
    public long createTextureView(ViewCreationRequest request) {
        return ((io.flutter.plugin.platform.r_2) this.primary).B.createTextureView(request);
    }

    @Override
    public void onTouch(ViewTouch touch) {
        io.flutter.plugin.platform.q_2 viewsController = (io.flutter.plugin.platform.q_2) this.extra;
        if (viewsController.j(touch.viewId) != null) {
            viewsController.q.onTouch(touch);
            return;
        }
        ((io.flutter.plugin.platform.r_2) this.primary).B.onTouch(touch);
    }

    /**
     * Ignored for views that extra knows, so only views reached through primary are moved.
     */
    @Override
    public void offset(int viewId, double top, double left) {
        if (((io.flutter.plugin.platform.q_2) this.extra).j(viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.r_2) this.primary).B.offset(viewId, top, left);
    }

    /**
     * primary holds the event sink only while a listener is subscribed, so it is null whenever
     * none is attached.
     */
    @Override
    public void onCancel() {
        this.primary = null;
    }

    @Override
    public void onListen(EventSink eventSink) {
        this.primary = eventSink;
    }

    /**
     * Returns false for ids that extra knows, without asking primary.
     */
    @Override
    public boolean q(int viewId) {
        if (((io.flutter.plugin.platform.q_2) this.extra).j(viewId) != null) {
            return false;
        }
        return ((io.flutter.plugin.platform.r_2) this.primary).q(viewId);
    }

    /**
     * For views that extra knows, the request is dropped and resizeCallback is never invoked.
     */
    @Override
    public void resize(ViewResizeRequest resizeRequest, ResizeCallback resizeCallback) {
        if (((io.flutter.plugin.platform.q_2) this.extra).j(resizeRequest.viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.r_2) this.primary).B.resize(resizeRequest, resizeCallback);
    }

    @Override
    public void clearFocus(int viewId) {
        io.flutter.plugin.platform.q_2 viewsController = (io.flutter.plugin.platform.q_2) this.extra;
        if (viewsController.j(viewId) != null) {
            viewsController.q.clearFocus(viewId);
            return;
        }
        ((io.flutter.plugin.platform.r_2) this.primary).B.clearFocus(viewId);
    }

    /**
     * Same path as uptimeUs: the hub's reading is mapped through primary and must come back as a
     * non-null Long.
     */
    @Override
    public long realtimeUs() {
        return (Long) ((ValueMapper) this.primary).apply(((ServiceHub) this.extra).realtimeUs());
    }

    /**
     * Kind 13 prints keyset info built from toProto, and a key that cannot be serialized becomes
     * an IllegalArgumentException; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 13: {
                com.google.crypto.tink.shaded.protobuf.w_2 keysetInfo;
                try {
                    keysetInfo = KeysetUtil.getKeysetInfo(toProto());
                } catch (GeneralSecurityException e) {
                    throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e);
                }
                return keysetInfo.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void u() {
        ((io.flutter.plugin.platform.r_2) this.primary).u();
        ((io.flutter.plugin.platform.q_2) this.extra).u();
    }

    /**
     * Looks up the factory registered for the view type. Params, when present, are decoded with
     * that factory's own codec, otherwise the factory receives null. The layout direction is
     * applied before the view is stored under its id, and a factory that returns a null view fails
     * without storing anything.
     */
    @Override
    public void create(ViewCreationRequest request) {
        io.flutter.plugin.platform.q_2 viewsController = (io.flutter.plugin.platform.q_2) ((io.flutter.plugin.platform.q_2) this.extra).q.primary;
        io.flutter.plugin.platform.n_2 registry = viewsController.a;
        String viewType = request.viewType;
        int viewId = request.viewId;
        ViewFactory viewFactory = (ViewFactory) ((HashMap) registry.b).get(viewType);
        if (viewFactory != null) {
            ByteBuffer params = request.params;
            io.flutter.plugin.platform.f_2 platformView = viewFactory.create(params != null ? viewFactory.argsCodec.decodeMessage(params) : null);
            View view = platformView.getView();
            if (view != null) {
                view.setLayoutDirection(request.direction);
                viewsController.i.put(viewId, platformView);
            } else {
                StateErrors.fail("PlatformView#getView() returned null, but an Android view reference was expected.");
            }
        } else {
            ArgumentErrors.failWith(viewType, "Trying to create a platform view of unregistered type: ");
        }
    }

    @Override
    public int getMaxImages() {
        return ((CameraImageReader) this.primary).getMaxImages();
    }

    @Override
    public void dispose(int viewId) {
        io.flutter.plugin.platform.q_2 viewsController = (io.flutter.plugin.platform.q_2) this.extra;
        if (viewsController.j(viewId) != null) {
            viewsController.q.dispose(viewId);
            return;
        }
        ((io.flutter.plugin.platform.r_2) this.primary).B.dispose(viewId);
    }

    @Override
    public CameraImage acquireNextImage() {
        return wrapImage(((CameraImageReader) this.primary).acquireNextImage());
    }

    /**
     * Returns false while extra has no FlutterJNI attached.
     */
    @Override
    public boolean isSurfaceControlEnabled() {
        FlutterJNI flutterJNI = ((io.flutter.plugin.platform.q_2) this.extra).e;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    /**
     * Kind 12 pairs a SparseIntArray with the default values, kind 16 a ReentrantLock with an
     * insertion-ordered map, and every other kind holds only a main-looper Handler in extra.
     */
    public MultiHolder(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                DefaultValues defaultValues = DefaultValues.INSTANCE;
                this.primary = new SparseIntArray();
                this.extra = defaultValues;
                break;
            case 16:
                this.primary = new ReentrantLock();
                this.extra = new LinkedHashMap();
                break;
            default:
                this.extra = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * Installs on the registrar a listener that wraps this holder, replacing any listener set
     * before.
     */
    public MultiHolder(BufferPlugin bufferPlugin, Registrar registrar) {
        this.kind = 3;
        this.primary = bufferPlugin;
        this.extra = registrar;
        registrar.listener = new ListenerWrapper(this, 6);
    }

    /**
     * A null spec holder is rejected at construction.
     */
    public MultiHolder(AudioSpecHolder audioSpecHolder, Rational rational) {
        this.kind = 15;
        audioSpecHolder.getClass();
        this.primary = audioSpecHolder;
        this.extra = rational;
    }

    public MultiHolder(CameraImageReader imageReader) {
        this.kind = 24;
        this.primary = imageReader;
    }

    /**
     * The font source argument is not stored.
     */
    public MultiHolder(CameraSettings cameraSettings, FontSource fontSource, GlyphChecker glyphChecker) {
        this.kind = 26;
        this.primary = cameraSettings;
        this.extra = glyphChecker;
    }

    /**
     * Both slots stay null and the flag is ignored, so only methods that do not read the slots
     * work on this instance.
     */
    public MultiHolder(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * On API level 33 or later the view is prepared first; the registrar's listener then becomes
     * this holder, replacing any earlier one.
     */
    public MultiHolder(View view, InputMethodManager inputMethodManager, Registrar registrar) {
        this.kind = 27;
        if (Build.VERSION.SDK_INT >= 33) {
            ViewSupport.prepareView(view);
        }
        this.extra = view;
        this.primary = inputMethodManager;
        registrar.listener = this;
    }

    /**
     * Each kind 21 holder owns its own kind 16 holder in extra, giving it a private lock and
     * ordered map.
     */
    public MultiHolder(JobSource jobSource) {
        this.kind = 21;
        MultiHolder multiHolder = new MultiHolder(16);
        this.primary = jobSource;
        this.extra = multiHolder;
    }

    /**
     * Attaches an emoji watcher to the input and installs an editable factory that is shared
     * across the process and created only once. Double-checked locking on LOCK means that inputs
     * built at the same time still get a single factory instance.
     */
    public MultiHolder(TextInput textInput) {
        this.kind = 29;
        this.primary = textInput;
        EmojiTextWatcher textWatcher = new EmojiTextWatcher(textInput);
        this.extra = textWatcher;
        textInput.addTextChangedListener(textWatcher);
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory editableFactory = new EmojiEditableFactory();
                    try {
                        // Looked up without initialising the class.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                        // the watcher class is optional; the factory works without it
                    }
                    EmojiEditableFactory.instance = editableFactory;
                }
            }
        }
        textInput.setEditableFactory(EmojiEditableFactory.instance);
    }

    /**
     * Kind 14 keeps the store in primary and starts a fresh map in extra.
     */
    public MultiHolder(KeyedStore keyedStore) {
        this.kind = 14;
        this.primary = keyedStore;
        this.extra = new HashMap();
    }

    /**
     * Builds remote service proxies from the given parameter string: the bug-track service goes to
     * primary, where uploadAndPruneLogs reads it through ServiceHub.rpcClient, and the report
     * service goes to extra.
     */
    public MultiHolder(Context context, String str) {
        this.kind = 0;
        this.primary = null;
        this.extra = null;
        ab_2 rpcParams = new ab_2();
        rpcParams.a(str);
        com.alipay.android.phone.mrpc.core.h_2 rpcFactory = new com.alipay.android.phone.mrpc.core.h_2(context);
        this.primary = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, rpcParams);
        this.extra = (DataReportService) rpcFactory.a(DataReportService.class, rpcParams);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The first object goes to extra and the second to primary, the reverse of the three-argument
     * constructor, and the flag is ignored.
     */
    public MultiHolder(Object extraValue, Object primaryValue, int i, boolean flag) {
        this.kind = i;
        this.extra = extraValue;
        this.primary = primaryValue;
    }

    /**
     * General form: the first object goes to primary and the second to extra, with any kind value.
     */
    public MultiHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.extra = obj2;
    }
}
