/*
 * Reads word-study records that another app keeps in SQLite files and turns them into plain maps
 * of wordbooks, cards, check-in days, daily statistics and task counts. importFromEudicDirectories
 * looks for record files in two fixed external-storage folders and wraps each one in a copy task.
 * importRecords copies every file into the cache, repairs its header, reads the study database for
 * shared examples, then reads each revision database for cards, statistics and pending counts. It
 * merges all of this into one result map and deletes the copies even when a step fails. A
 * CancellableStream is passed down every loop so a long import can stop part way.
 */
package com.jaltetro.english;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.speech.SpeechRecognizer;
import android.system.ErrnoException;
import android.system.Os;
import android.view.KeyEvent;

import app.subtitle.ActiveRecognition;
import app.subtitle.AudioPcmExtractor;
import app.subtitle.CallbackRunnable;
import app.subtitle.CancellableStream;
import app.subtitle.DailyStatistic;
import app.subtitle.DailyTaskCounts;
import app.subtitle.DatabaseFile;
import app.subtitle.DlnaCastManager;
import app.subtitle.DocumentCopier;
import app.subtitle.FoldPreviewManager;
import app.subtitle.FoldPreviewState;
import app.subtitle.CastException;
import app.subtitle.ImportException;
import app.subtitle.ImportMode;
import app.subtitle.ImportReply;
import app.subtitle.ImportState;
import app.subtitle.ImportTask2;
import app.subtitle.LearningDocumentKey;
import app.subtitle.LearningSourceFile;
import app.subtitle.LockScreenNotifier;
import app.subtitle.ManagedNotFoundException;
import app.subtitle.MediaCastServer;
import app.subtitle.MembershipManager;
import app.subtitle.PairMapper;
import app.subtitle.MultiFeatureDelegate;
import app.subtitle.PermissionDeniedException;
import app.subtitle.PhotoLookupManager;
import app.subtitle.ReplyCallback;
import app.subtitle.ScanLimitException;
import app.subtitle.SortComparator;
import app.subtitle.PronunciationScorer;
import app.subtitle.StagedDirectory;
import app.subtitle.StagingCleanupTask;
import app.subtitle.FoldFunction;
import app.subtitle.StreamCopyTask;
import app.subtitle.TaskRunnable;
import app.subtitle.TreeScanState;
import app.subtitle.Wordbook;
import app.subtitle.StudySupportState;

import app.core.MultiHolder;
import app.bridge.PluginHandler;
import app.subtitle.ImportErrorTask;
import app.subtitle.LicenseMethodHandler;
import app.subtitle.NativeBridgeHandler;
import app.util2.ServiceStarter;
import plugin.ExportCallback;

import gd.a_2;
import gd.h_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

import l0.e_2;

import app.util2.CastServiceLauncher;
import app.util2.QuickLookupNotifications;

import nc.k_2;
import nc.l_2;
import nc.s_2;
import nc.u_2;

import ob.d_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.o7_2;

import app.store.pc;

import w2.p_2;

import zb.f_2;
import zb.n_2;
import zb.t_2;

/**
 * Besides the import pipeline, the activity holds small helpers for storage-access tree URIs kept
 * in shared preferences, for the document-tree picker, and for checks on file names and paths that
 * decide which files may be read or created.
 */
public final class MainActivity extends d_2 {
    /**
     * The 16 bytes every readable SQLite file must start with: the 15 visible characters plus a
     * trailing NUL; stampSqliteHeader compares against these bytes and writes them.
     */
    public static final byte[] SQLITE_HEADER;
    /**
     * Lower-case canonical UUID with version digit 1 to 8 and variant digit 8, 9, a or b; keys and
     * child names must match it in findTreeKeyForUri and resolveChildFile, so upper-case UUIDs are
     * rejected.
     */
    public static final h_2 UUID_PATTERN;
    /**
     * Four hex digits, a dash, four hex digits, in either case; documentUriToFile accepts a
     * non-primary storage volume only when its id passes this pattern, e.g. "1A2B-3C4D".
     */
    public static final h_2 HEX_PATTERN;
    public static final String[] ALLOWED_COLUMNS;
    public AudioPcmExtractor audioPcmExtractor;
    public PronunciationScorer speechDelegate;
    public DlnaCastManager dlnaCastManager;
    public MultiHolder featureHolder;
    public MultiHolder secondFeatureHolder;
    public p_2 lockScreenSettingsChannel;
    public MembershipManager membershipManager;
    public FoldPreviewManager foldPreviewManager;
    public volatile boolean destroyed;
    public volatile CancellableStream currentStream;
    /**
     * Callback of the one directory pick that may be pending; non-null means busy, and
     * startPicker rejects new requests until it is cleared.
     */
    public ReplyCallback directoryResult;
    /**
     * Import mode saved together with directoryResult, so both are always set and cleared as a
     * pair.
     */
    public ImportMode directoryMode;
    public ReplyCallback pendingPermissionCallback;
    public ReplyCallback pendingResult;
    public p_2 processTextChannel;
    public p_2 volumeKeysChannel;
    public boolean volumeKeysEnabled;
    public String initialProcessText;
    public PhotoLookupManager photoLookupManager;
    public MultiFeatureDelegate multiFeatureDelegate;
    public final ExecutorService importExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final LinkedHashSet pendingReplies = new LinkedHashSet<>();

    static {
        SQLITE_HEADER = "SQLite format 3\0".getBytes(a_2.b);
        UUID_PATTERN = new h_2("^[0-9a-f]{8}-[0-9a-f]{4}-[1-8][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");
        HEX_PATTERN = new h_2("^[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}$");
        ALLOWED_COLUMNS = new String[]{"document_id", "_display_name", "mime_type", "_size", "last_modified"};
    }

    /**
     * The engine configuration: the plugins, then every channel owner of this activity, each
     * registering its handler on its channel of the engine's messenger.
     */
    @Override
    public final void c(pb.c_2 engine) {
        if (!b.g) {
            plugins.PluginRegistrant.registerWith(engine);
        }
        e_2 messenger = (e_2) engine.b.f;
        dlnaCastManager = new DlnaCastManager(this, messenger);
        photoLookupManager = new PhotoLookupManager(this, messenger);
        audioPcmExtractor = new AudioPcmExtractor(messenger);
        membershipManager = new MembershipManager(this, messenger);
        foldPreviewManager = new FoldPreviewManager(engine);
        multiFeatureDelegate = new MultiFeatureDelegate(this, messenger);
        featureHolder = new MultiHolder(this, messenger, 10);
        secondFeatureHolder = new MultiHolder(this, messenger, 11);
        speechDelegate = new PronunciationScorer(this);
        new p_2(messenger, "com.jaltetro.english/pronunciation").l(new PluginHandler(speechDelegate, 16));
        new p_2(messenger, "com.jaltetro.english/qq-contact").l(new NativeBridgeHandler(this, 0));
        lockScreenSettingsChannel = new p_2(messenger, "com.jaltetro.english/lock-screen-settings");
        lockScreenSettingsChannel.l(new NativeBridgeHandler(this, 1));
        processTextChannel = new p_2(messenger, "com.jaltetro.english/process_text");
        processTextChannel.l(new NativeBridgeHandler(this, 2));
        new p_2(messenger, "com.jaltetro.english/directory-import").l(new NativeBridgeHandler(this, 3));
        new p_2(messenger, "com.jaltetro.english/learning-records").l(new NativeBridgeHandler(this, 4));
        new p_2(messenger, "com.jaltetro.english/assets").l(new NativeBridgeHandler(this, 5));
        volumeKeysChannel = new p_2(messenger, "com.jaltetro.english/volume-keys");
        volumeKeysChannel.l(new NativeBridgeHandler(this, 6));
        new p_2(messenger, "com.jaltetro.english/offline-license").l(new LicenseMethodHandler(this));
    }

    /**
     * Keeps the lookup text of a launching jaltetro://lookup intent for takeInitialProcessText,
     * clears folders left in import-staging, and brings back the quick-lookup notification, the
     * lock-screen monitor (it stops itself when switched off) and a cast that was active.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initialProcessText = lookupQuery(getIntent());
        super.onCreate(bundle);
        importExecutor.execute(new StagingCleanupTask(0, this, MainActivity.class, "clearImportStaging", "clearImportStaging()V", 0, 0)::b);
        QuickLookupNotifications.showQuickLookupNotification(this);
        ServiceStarter.startMonitor(this);
        if (getSharedPreferences("persistent-cast-v1", 0).getBoolean("active", false)) {
            CastServiceLauncher.startCastService(this);
        }
    }

    /** A lookup opened from the process-text window goes to the Dart side as processText. */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String query = lookupQuery(intent);
        if (query != null && processTextChannel != null) {
            processTextChannel.h("processText", query, null);
        }
    }

    /** The query of a VIEW intent for jaltetro://lookup, or null. */
    public static String lookupQuery(Intent intent) {
        Uri uri = intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getData() : null;
        return uri != null && "jaltetro".equals(uri.getScheme()) && "lookup".equals(uri.getHost()) ? uri.getQueryParameter("query") : null;
    }

    /**
     * 21319: the parked all-files request learns whether access is now held. 21317: a picked tree
     * for readLearningRecords is read by ImportTask2 mode 0; for pickAndStageDirectory it is
     * copied by ImportTask2 mode 1; for pickDirectory the grant is kept and the tree URI is the
     * answer. A cancelled pick answers null, or the permission error for readLearningRecords.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21319 && pendingPermissionCallback != null) {
            ExportCallback callback = (ExportCallback) pendingPermissionCallback;
            pendingPermissionCallback = null;
            callback.success(hasAllFilesAccess());
            return;
        }
        if (requestCode != 21317) {
            return;
        }
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (pendingResult != null) {
            if (uri == null) {
                new ImportErrorTask(this, (ExportCallback) pendingResult, 4).run();
                return;
            }
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            CancellableStream stream = new CancellableStream();
            currentStream = stream;
            submitTask((ImportReply) pendingResult, new ImportTask2(this, uri, stream, (ExportCallback) pendingResult, 0));
            return;
        }
        ExportCallback callback = (ExportCallback) directoryResult;
        if (callback == null) {
            return;
        }
        if (uri != null && directoryMode == ImportMode.PickAndStage) {
            CancellableStream stream = new CancellableStream();
            currentStream = stream;
            submitTask((ImportReply) callback, new ImportTask2(this, uri, stream, callback, 1));
            return;
        }
        directoryResult = null;
        directoryMode = null;
        if (uri != null) {
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        callback.success(uri != null ? uri.toString() : null);
    }

    /** 42017: the parked DLNA acquire runs again once nearby-devices access is granted. */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImportReply result = (ImportReply) dlnaCastManager.pendingResult;
        if (requestCode != 42017 || result == null) {
            return;
        }
        dlnaCastManager.pendingResult = null;
        if (grantResults.length > 0 && grantResults[0] == 0) {
            new PluginHandler(dlnaCastManager, 8).n(new yb.b_2("acquire", null), result);
        } else {
            result.error("permission_denied", "Nearby device permission denied", null);
        }
    }

    /** While the Dart side asks for them, volume keys go to it as "up"/"down" and are consumed. */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (!volumeKeysEnabled || code != KeyEvent.KEYCODE_VOLUME_UP && code != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            volumeKeysChannel.h("volumeKey", code == KeyEvent.KEYCODE_VOLUME_UP ? "up" : "down", null);
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        multiFeatureDelegate.flag = true;
    }

    /** The torch may only burn in the foreground: it goes off here. */
    @Override
    public final void onPause() {
        multiFeatureDelegate.flag = false;
        if (multiFeatureDelegate.state != null) {
            try {
                ((CameraManager) multiFeatureDelegate.target).setTorchMode((String) multiFeatureDelegate.state, false);
            } catch (Exception ignored) {
            }
            multiFeatureDelegate.state = null;
        }
        super.onPause();
    }

    /** Cancels a running import, stops the executors and ends what the channel owners hold. */
    @Override
    public final void onDestroy() {
        destroyed = true;
        CancellableStream stream = currentStream;
        if (stream != null) {
            stream.cancelled = true;
            stream.cancellationSignal.cancel();
        }
        importExecutor.shutdownNow();
        backgroundExecutor.shutdownNow();
        membershipManager.dispose();
        dlnaCastManager.releaseMulticastLock();
        dlnaCastManager.executor.shutdownNow();
        photoLookupManager.cancelled = true;
        photoLookupManager.workerExecutor.shutdownNow();
        photoLookupManager.decodeExecutor.shutdownNow();
        audioPcmExtractor.cancelled = true;
        audioPcmExtractor.executor.shutdownNow();
        foldPreviewManager.executor.shutdownNow();
        speechDelegate.disposed = true;
        if (speechDelegate.activeRecognition != null) {
            speechDelegate.handle(speechDelegate.activeRecognition, null);
        }
        super.onDestroy();
    }

    /**
     * Returns null both for a missing column (getColumnIndex gives -1) and for an SQL NULL value,
     * so callers can tell "no value" apart from 0.
     */
    public static Integer getIntOrNull(Cursor cursor, int index) {
        if (index >= 0 && !cursor.isNull(index)) {
            return cursor.getInt(index);
        }
        return null;
    }

    public static Long getLongOrNull(Cursor cursor, int index) {
        if (index >= 0 && !cursor.isNull(index)) {
            return cursor.getLong(index);
        }
        return null;
    }

    public static String getStringOrNull(Cursor cursor, int index) {
        if (index >= 0 && !cursor.isNull(index)) {
            return cursor.getString(index);
        }
        return null;
    }

    /**
     * Below API 30 there is no all-files-access permission to ask for, so the check passes there
     * without querying Environment.
     */
    public static boolean hasAllFilesAccess() {
        return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
    }

    /**
     * Accepts exactly "study.db", or a name that passes r_2.g with the "cus_" prefix and also ends
     * in ".revdb", e.g. "cus_abc.revdb"; every other file in a scanned folder is ignored.
     */
    public static boolean isEudicFileName(String name) {
        return name.equals("study.db") || name.startsWith("cus_") && name.endsWith(".revdb");
    }

    /**
     * Three conditions must all hold: the directory exists, its absolute and canonical forms agree
     * under ad.h_2.a (so no symlink is involved), and its canonical parent agrees with root. Root
     * is compared as given, so callers must pass an already canonical root.
     */
    public static boolean isOwnedDirectory(File root, File directory) throws IOException {
        return directory.exists() && directory.isDirectory()
                && ad.h_2.a(directory.getAbsoluteFile(), directory.getCanonicalFile())
                && ad.h_2.a(directory.getCanonicalFile().getParentFile(), root);
    }

    /**
     * Rejects names that gd.j_2.l flags, the dot entries "." and "..", names over 255 bytes in the
     * a_2.a encoding, and any name holding a slash, backslash, NUL or control character. A name
     * that passes can only ever be one path segment.
     */
    public static boolean isSafeFileName(String name) {
        if (!gd.j_2.l(name) && !name.equals(".") && !name.equals("..")) {
            byte[] bytes = name.getBytes(a_2.a);
            // The limit is counted in encoded bytes, not chars, so a name of 100 three-byte
            // characters (300 bytes) fails even though its length is 100.
            if (bytes.length <= 255) {
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    // Rejecting '/' and '\\' keeps a name from walking into another directory;
                    // anything below the space character, NUL included, is refused too.
                    if (c == '/' || c == '\\' || c == '\0' || c < ' ') {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the reply map with keys "path" (absolute path), "managedId" and "reused" from the
     * three pairs, in that order.
     */
    public static Map buildManagedResult(File directory, String managedId, boolean reused) {
        mc.d_2[] pairs = new mc.d_2[3];
        pairs[0] = new mc.d_2("path", directory.getAbsolutePath());
        pairs[1] = new mc.d_2("managedId", managedId);
        pairs[2] = new mc.d_2("reused", reused);
        return u_2.c(pairs);
    }

    /**
     * Opens the copied file with flags 17. An SQLiteException becomes a CastException
     * carrying the file name and the SQLite message, so the caller gets one error code for any
     * unreadable database.
     */
    public static SQLiteDatabase openDatabase(File file) throws CastException {
        try {
            return SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
        } catch (SQLiteException e) {
            mc.d_2 filePair = new mc.d_2("file", file.getName());
            String message = e.getMessage();
            // A missing exception message becomes an empty reason so the details map never holds
            // null.
            String reason = message == null ? "" : message;
            Map details = u_2.c(filePair, new mc.d_2("reason", reason));
            throw new CastException("EUDIC_DATABASE_UNREADABLE", "无法解析欧路学习记录库", details);
        }
    }

    /**
     * Returns the Uri only when the input is non-null, non-empty after gd.j_2.u, parses without
     * throwing, has the "content" scheme and is a document tree URI; every other case yields null
     * rather than an exception.
     */
    public static Uri parseTreeUri(String value) {
        if (value != null) {
            String trimmed = gd.j_2.u(value).toString();
            if (trimmed.length() > 0) {
                Uri uri;
                try {
                    uri = Uri.parse(trimmed);
                } catch (Exception e) {
                    return null;
                }
                if (ad.h_2.a(uri.getScheme(), "content") && DocumentsContract.isTreeUri(uri)) {
                    return uri;
                }
            }
        }
        return null;
    }

    /**
     * Needs the file to be at least 16 bytes long and otherwise fails with an
     * CastException. When the first 16 bytes differ from SQLITE_HEADER it writes the
     * header over them in place. This step must come before openDatabase, which only works on a
     * file with the standard header.
     */
    public static void stampSqliteHeader(File file) throws IOException {
        if (file.length() < SQLITE_HEADER.length) {
            throw new CastException("EUDIC_DATABASE_UNREADABLE", "欧路学习记录库无效", null);
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        try {
            byte[] header = new byte[SQLITE_HEADER.length];
            randomAccessFile.readFully(header);
            // A file that already carries the header is left untouched, so a valid copy is never
            // written to.
            if (!Arrays.equals(header, SQLITE_HEADER)) {
                randomAccessFile.seek(0L);
                randomAccessFile.write(SQLITE_HEADER);
            }
        } catch (Throwable e) {
            pc.a(randomAccessFile, e);
            throw e;
        }
        // Close happens here on success; on failure the file is handed to pc.a with the exception
        // before it is rethrown.
        randomAccessFile.close();
    }

    /**
     * Turns an HTML fragment into one line of text: tags become spaces, six common entities are
     * swapped for their characters, and whitespace runs collapse to one space. Null input returns
     * "" instead of null, so callers test for emptiness by length alone.
     */
    public static String stripHtml(String html) {
        String text;
        if (html != null) {
            Pattern tagPattern = Pattern.compile("<[^>]+>");
            // Tags are replaced by a space rather than removed, so "a<br>b" gives "a b" and words
            // don't run together.
            String withoutTags = tagPattern.matcher(html).replaceAll(" ");
            // The replacements run in a fixed order, with &nbsp; first and &#39; last.
            String unescaped = withoutTags.replace("&nbsp;", " ").replace("&amp;", "&")
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'");
            Pattern spacePattern = Pattern.compile("\\s+");
            String collapsed = spacePattern.matcher(unescaped).replaceAll(" ");
            text = gd.j_2.u(collapsed).toString();
        } else {
            text = null;
        }
        // A null text can only come from a null input here, and it is turned into "".
        return text == null ? "" : text;
    }

    /**
     * Reads one value from a key/value "config" table. It returns null when that table is absent,
     * the key has no row, the value is SQL NULL, or the value is empty after gd.j_2.u.
     */
    public static String readConfigValue(SQLiteDatabase database, String key) {
        // Checking sqlite_master first keeps a database without this table from throwing on the
        // SELECT.
        if (!tableExists(database, "config")) {
            return null;
        }
        Cursor cursor = database.rawQuery("SELECT value FROM config WHERE key = ? LIMIT 1", new String[]{key});
        String value;
        try {
            if (cursor.moveToFirst()) {
                String raw = getStringOrNull(cursor, 0);
                if (raw != null) {
                    value = gd.j_2.u(raw).toString();
                    if (value.length() <= 0) {
                        value = null;
                    }
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } catch (Throwable e) {
            pc.a(cursor, e);
            throw e;
        }
        pc.a(cursor, null);
        return value;
    }

    /**
     * Counts today's pending new and review cards from "cards_schedule", and learned and total
     * cards from "cards". The day these counts belong to comes from the cfg_last_temp_table_time
     * config value. Any table that is absent adds nothing.
     */
    public static DailyTaskCounts readDailyTaskCounts(File file, CancellableStream cancellation) throws IOException {
        try {
            SQLiteDatabase database = openDatabase(file);
            DailyTaskCounts counts;
            try {
                String lastTempTableTime = readConfigValue(database, "cfg_last_temp_table_time");
                // The config text goes through StringsKt.toLongOrNull and then dayBoundaryEpoch; a
                // missing value or one that gives null leaves epochDay null.
                Long epochDay = dayBoundaryEpoch(lastTempTableTime != null ? kotlin.text.StringsKt.toLongOrNull(lastTempTableTime) : null);
                // The starting counts have available false and both pending counts 0; later
                // copyWith calls build on it.
                counts = new DailyTaskCounts(false, 0, 0, epochDay, null, null);
                if (tableExists(database, "cards_schedule")) {
                    Cursor cursor = database.rawQuery("SELECT type, finished, COUNT(*)\nFROM cards_schedule\nGROUP BY type, finished",
                            null);
                    try {
                        while (cursor.moveToNext()) {
                            cancellation.checkCancelled();
                            Integer type = getIntOrNull(cursor, 0);
                            // Rows with a NULL type are skipped entirely, so they never reach any
                            // count.
                            if (type == null) {
                                continue;
                            }
                            Integer finished = getIntOrNull(cursor, 1);
                            boolean isFinished = (finished != null ? finished : 0) != 0;
                            Integer countValue = getIntOrNull(cursor, 2);
                            int count = countValue != null ? countValue : 0;
                            // Finished tasks are no longer pending
                            if (isFinished || count < 0) {
                                count = 0;
                            }
                            // Type 1 adds to pendingNew and type 2 to pendingReview. For example,
                            // rows (1,0,5), (1,1,3) and (2,0,4) give pendingNew 5 and
                            // pendingReview 4, because the finished group of 3 was zeroed above.
                            if (type == 1) {
                                counts = DailyTaskCounts.copyWith(counts, counts.pendingNew + count, 0, null, null, null, 60);
                            } else if (type == 2) {
                                counts = DailyTaskCounts.copyWith(counts, 0, count + counts.pendingReview, null, null, null, 58);
                            } else {
                                // Any other type still goes through copyWith with zero counts;
                                // which fields carry over is decided by copyWith and its last
                                // argument.
                                counts = DailyTaskCounts.copyWith(counts, 0, 0, null, null, null, 62);
                            }
                        }
                    } catch (Throwable e) {
                        pc.a(cursor, e);
                        throw e;
                    }
                    pc.a(cursor, null);
                }
                if (tableExists(database, "cards")) {
                    // A card counts as learned when its level, taken as 0 if NULL, is at least 3.
                    // Deleted cards and cards with a blank question are left out of both numbers,
                    // so learned never exceeds total.
                    Cursor cursor = database.rawQuery("SELECT\n  COALESCE(SUM(CASE WHEN COALESCE(level, 0) >= 3 THEN 1 ELSE 0 END), 0),\n  COUNT(*)\nFROM cards\nWHERE COALESCE(deleted, 0) = 0\n  AND question IS NOT NULL\n  AND length(trim(question)) > 0",
                            null);
                    try {
                        if (cursor.moveToFirst()) {
                            Integer learnedValue = getIntOrNull(cursor, 0);
                            int learned = learnedValue != null ? learnedValue : 0;
                            Integer totalValue = getIntOrNull(cursor, 1);
                            int total = totalValue != null ? totalValue : 0;
                            // Negative aggregates are clamped to 0 before they are stored as
                            // learned and total.
                            counts = DailyTaskCounts.copyWith(counts, 0, 0, null, learned < 0 ? 0 : learned,
                                    total >= 0 ? total : 0, 15);
                        }
                    } catch (Throwable e) {
                        pc.a(cursor, e);
                        throw e;
                    }
                    pc.a(cursor, null);
                }
            } catch (Throwable e) {
                pc.a(database, e);
                throw e;
            }
            database.close();
            return counts;
        } catch (Throwable t) {
            // Every Throwable, checked or not, leaves through sneakyThrow, so callers see the
            // original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads one DailyStatistic per row of recite_daily_statistic whose day is set and whose new
     * count, review count or duration is positive. Results keep cursor order, and a missing table
     * gives an empty list.
     */
    public static ArrayList readDailyStatistics(File file, CancellableStream cancellation) throws IOException {
        try {
            ArrayList statistics = new ArrayList<>();
            SQLiteDatabase database = openDatabase(file);
            try {
                if (tableExists(database, "recite_daily_statistic")) {
                    Cursor cursor = database.rawQuery("SELECT day,\n       COALESCE(new_count, 0),\n       COALESCE(recite_count, 0),\n       COALESCE(recite_duration, 0)\nFROM recite_daily_statistic\nWHERE day IS NOT NULL\n  AND (\n    COALESCE(new_count, 0) > 0 OR\n    COALESCE(recite_count, 0) > 0 OR\n    COALESCE(recite_duration, 0) > 0\n  )",
                            null);
                    try {
                        while (cursor.moveToNext()) {
                            cancellation.checkCancelled();
                            Long day = getLongOrNull(cursor, 0);
                            // A NULL day cannot happen under the WHERE clause, but getLongOrNull
                            // can still return null, so the row is skipped rather than unboxed.
                            if (day != null) {
                                Integer newValue = getIntOrNull(cursor, 1);
                                int newCount = newValue != null ? newValue : 0;
                                Integer reviewValue = getIntOrNull(cursor, 2);
                                int reviewCount = reviewValue != null ? reviewValue : 0;
                                Integer durationValue = getIntOrNull(cursor, 3);
                                int duration = durationValue != null ? durationValue : 0;
                                // Each of the three counts is clamped to at least 0 independently.
                                statistics.add(new DailyStatistic(day, newCount < 0 ? 0 : newCount,
                                        reviewCount < 0 ? 0 : reviewCount, duration < 0 ? 0 : duration));
                            }
                        }
                    } catch (Throwable e) {
                        pc.a(cursor, e);
                        throw e;
                    }
                    pc.a(cursor, null);
                }
            } catch (Throwable e) {
                pc.a(database, e);
                throw e;
            }
            database.close();
            return statistics;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Scans the study database for two things. The first is a map from lower-cased word to a
     * single-element example list built from each row's meta context. The second is the number of
     * rows read from cus_studyrate and of non-deleted rows in cus_user_memory. Either table may be
     * absent.
     */
    public static StudySupportState readWordbookStats(File file, CancellableStream cancellation) throws IOException {
        try {
            Map examplesByWord = new LinkedHashMap<>();
            SQLiteDatabase database = openDatabase(file);
            int memoryCount = 0;
            int studyCount = 0;
            try {
                // The LIMIT caps the scan at 20000 rows, so studyCount can never go above 20000.
                if (tableExists(database, "cus_studyrate")) {
                    Cursor cursor = database.rawQuery("SELECT word, meta\nFROM cus_studyrate\nWHERE COALESCE(deleted, 0) = 0\n  AND word IS NOT NULL\n  AND length(trim(word)) > 0\nLIMIT 20000",
                            null);
                    try {
                        while (cursor.moveToNext()) {
                            cancellation.checkCancelled();
                            // The counter rises before the context check, so words without a
                            // usable example are still counted.
                            studyCount++;
                            String rawWord = cursor.getString(0);
                            String word = rawWord != null ? gd.j_2.u(rawWord).toString() : null;
                            if (word == null) {
                                word = "";
                            }
                            // parseContext returns null for a missing, unparsable or sentence-less
                            // meta, and such words get no entry in the map.
                            LinkedHashMap context = parseContext(getStringOrNull(cursor, 1));
                            if (context == null) {
                                continue;
                            }
                            // putIfAbsent keeps the first example seen for a word. Keys use
                            // Locale.ROOT lower-casing, so "Apple" and "apple" share one entry,
                            // and readWordbook looks words up the same way.
                            examplesByWord.putIfAbsent(word.toLowerCase(Locale.ROOT), k_2.c(context));
                        }
                    } catch (Throwable e) {
                        pc.a(cursor, e);
                        throw e;
                    }
                    pc.a(cursor, null);
                }
                if (tableExists(database, "cus_user_memory")) {
                    Cursor cursor = database.rawQuery("SELECT COUNT(*)\nFROM cus_user_memory\nWHERE COALESCE(deleted, 0) = 0",
                            null);
                    try {
                        if (cursor.moveToFirst()) {
                            memoryCount = cursor.getInt(0);
                        }
                    } catch (Throwable e) {
                        pc.a(cursor, e);
                        throw e;
                    }
                    pc.a(cursor, null);
                }
            } catch (Throwable e) {
                pc.a(database, e);
                throw e;
            }
            database.close();
            // The LinkedHashMap keeps words in the order first seen.
            return new StudySupportState(examplesByWord, studyCount, memoryCount);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds one Wordbook from a revision database: its name, a numeric list type and up to 20000
     * card maps ordered by id. It returns null when the file has no "cards" table, and
     * importRecords skips such files.
     */
    public static Wordbook readWordbook(String fileName, File file, StudySupportState stats, CancellableStream cancellation)
            throws IOException {
        try {
            SQLiteDatabase database = openDatabase(file);
            Wordbook wordbook;
            try {
                if (!tableExists(database, "cards")) {
                    wordbook = null;
                } else {
                    String name = readConfigValue(database, "cfg_dbName");
                    if (name == null) {
                        // Without a cfg_dbName the name falls back to the file name minus a
                        // ".revdb" suffix of 6 characters, e.g. "cus_words.revdb" becomes
                        // "cus_words".
                        name = fileName.endsWith(".revdb") ? fileName.substring(0, fileName.length() - 6) : fileName;
                    }
                    // The list-type text is turned into an int by hand below; empty text, stray
                    // characters, a lone sign or an out-of-range value all leave listType null.
                    String listTypeText = readConfigValue(database, "cfg_dbListType");
                    // Parses a decimal int, yielding null on malformed or overflowing input
                    Integer listType = null;
                    if (listTypeText != null) {
                        o7_2.a(10);
                        int length = listTypeText.length();
                        if (length != 0) {
                            char first = listTypeText.charAt(0);
                            // The number is built as a negative value, bounded by
                            // -Integer.MAX_VALUE for positives and Integer.MIN_VALUE for
                            // negatives, so "-2147483648" is accepted while "2147483648" is
                            // rejected.
                            int limit = -Integer.MAX_VALUE;
                            int index;
                            boolean negative;
                            boolean signValid = true;
                            // A first char below '0' must be a '+' or '-' followed by at least one
                            // more char; otherwise, e.g. "-" or "#5", the whole value is invalid.
                            if (first < '0') {
                                index = 1;
                                negative = first == '-';
                                if (length == 1 || (first != '+' && first != '-')) {
                                    signValid = false;
                                } else if (negative) {
                                    limit = Integer.MIN_VALUE;
                                }
                            } else {
                                index = 0;
                                negative = false;
                            }
                            if (signValid) {
                                int result = 0;
                                // The multiply check starts from a coarse bound; the first time
                                // result passes it, the bound is swapped for limit / 10 and tested
                                // again, and a second crossing always fails.
                                int limitForMultiply = -59652323;
                                boolean valid = true;
                                for (; index < length; index++) {
                                    int digit = Character.digit((int) listTypeText.charAt(index), 10);
                                    if (digit < 0) {
                                        valid = false;
                                        break;
                                    }
                                    // Checking before the multiply makes sure result * 10 can't
                                    // wrap past the int range.
                                    if (result < limitForMultiply) {
                                        if (limitForMultiply != -59652323) {
                                            valid = false;
                                            break;
                                        }
                                        limitForMultiply = limit / 10;
                                        if (result < limitForMultiply) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                    int shifted = result * 10;
                                    // Guards the subtraction of digit; shifted - digit must stay
                                    // at or above limit.
                                    if (shifted < limit + digit) {
                                        valid = false;
                                        break;
                                    }
                                    // Trace for "42": result goes 0 to -4, then -40 to -42; the
                                    // positive branch then negates it to 42. For "-7" the result
                                    // -7 is kept as is.
                                    result = shifted - digit;
                                }
                                if (valid) {
                                    listType = negative ? result : -result;
                                }
                            }
                        }
                    }
                    ArrayList records = new ArrayList<>();
                    // Deleted cards and blank questions are filtered in SQL, and the same rule
                    // also holds in the cards count of readDailyTaskCounts.
                    Cursor cursor = database.rawQuery("SELECT question, answer, level, status, add_time, due_time,\n       last_due_time, rating, count_correct, count_incorrect,\n       res_info, is_sentence\nFROM cards\nWHERE COALESCE(deleted, 0) = 0\n  AND question IS NOT NULL\n  AND length(trim(question)) > 0\nORDER BY id\nLIMIT 20000",
                            null);
                    try {
                        while (cursor.moveToNext()) {
                            cancellation.checkCancelled();
                            String rawQuestion = cursor.getString(0);
                            String question = rawQuestion != null ? gd.j_2.u(rawQuestion).toString() : null;
                            if (question == null) {
                                question = "";
                            }
                            // A question that gd.j_2.u leaves empty is skipped even if the SQL
                            // trim let it through.
                            if (question.length() == 0) {
                                continue;
                            }
                            // Examples come first from the card's own res_info JSON. Only when
                            // that gives none are they looked up by lower-cased question in the
                            // study-database map, and otherwise they fall back to nc.r_2.a.
                            Collection examples = parseExamples(getStringOrNull(cursor, 10));
                            if (examples.isEmpty()) {
                                examples = (List) ((Map) stats.contexts).get(question.toLowerCase(Locale.ROOT));
                                if (examples == null) {
                                    examples = nc.r_2.a;
                                }
                            }
                            Integer sentenceFlag = getIntOrNull(cursor, 11);
                            // Only the value 1 marks a sentence card; NULL or any other value
                            // gives false.
                            boolean isSentence = sentenceFlag != null && sentenceFlag.intValue() == 1;
                            mc.d_2[] pairs = new mc.d_2[12];
                            pairs[0] = new mc.d_2("question", question);
                            pairs[1] = new mc.d_2("answer", getStringOrNull(cursor, 1));
                            pairs[2] = new mc.d_2("level", getIntOrNull(cursor, 2));
                            pairs[3] = new mc.d_2("status", getIntOrNull(cursor, 3));
                            // All three timestamps go through toEpochMillis, so minute-based and
                            // millisecond-based columns both come out in milliseconds, and values
                            // of zero or less become null.
                            pairs[4] = new mc.d_2("addedAtMs", toEpochMillis(getLongOrNull(cursor, 4)));
                            pairs[5] = new mc.d_2("dueAtMs", toEpochMillis(getLongOrNull(cursor, 5)));
                            pairs[6] = new mc.d_2("lastDueAtMs", toEpochMillis(getLongOrNull(cursor, 6)));
                            pairs[7] = new mc.d_2("rating", getIntOrNull(cursor, 7));
                            pairs[8] = new mc.d_2("correctCount", getIntOrNull(cursor, 8));
                            pairs[9] = new mc.d_2("incorrectCount", getIntOrNull(cursor, 9));
                            pairs[10] = new mc.d_2("isSentence", isSentence);
                            pairs[11] = new mc.d_2("examples", examples);
                            records.add(u_2.c(pairs));
                        }
                    } catch (Throwable e) {
                        pc.a(cursor, e);
                        throw e;
                    }
                    pc.a(cursor, null);
                    // listType may be null here, and importRecords treats a null list type in its
                    // own way.
                    wordbook = new Wordbook(name, listType, records);
                }
            } catch (Throwable e) {
                pc.a(database, e);
                throw e;
            }
            database.close();
            return wordbook;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks a column up by name. A missing or NULL column triggers gd.c_2.h with a message before
     * null is returned.
     */
    public static String readColumnString(Cursor cursor, String column) {
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getString(columnIndex);
        }
        gd.c_2.h("Provider omitted required column");
        return null;
    }

    /**
     * Maps a tree URI from the external-storage documents provider to a readable local directory;
     * any other authority or scheme gives null. The tree document id has the form
     * volume:relative/path, and the result is the canonical directory when it stays within the
     * volume root.
     */
    public static File documentUriToFile(Uri uri) {
        if (!ad.h_2.a(uri.getScheme(), "content")
                || !ad.h_2.a(uri.getAuthority(), "com.android.externalstorage.documents")) {
            return null;
        }
        String treeDocumentId;
        try {
            treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Splits at the first colon: for "primary:Music/podcasts" the volume is "primary" and the
        // relative path is "Music/podcasts". An id with no colon is rejected.
        int separatorIndex = treeDocumentId.indexOf(58, 0);
        if (separatorIndex < 0) {
            return null;
        }
        String volume = treeDocumentId.substring(0, separatorIndex);
        String relativePath = treeDocumentId.substring(separatorIndex + 1);
        // An empty relative path means the volume root itself and skips the segment check.
        if (relativePath.length() > 0) {
            List segments = gd.j_2.q(relativePath, new char[]{'/'});
            if (!segments.isEmpty()) {
                Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    String segment = (String) iterator.next();
                    // Empty, dot and dot-dot segments, and any segment holding the platform
                    // separator, are refused before any file is built, so "Music/../.." never gets
                    // to canonicalization.
                    if (segment.length() == 0 || segment.equals(".") || segment.equals("..")
                            || segment.indexOf(File.separatorChar, 0) >= 0) {
                        return null;
                    }
                }
            }
        }
        File volumeRoot;
        // "primary" in any case maps to the main external storage directory; any other volume must
        // match HEX_PATTERN and is looked for under /storage.
        if (volume.equalsIgnoreCase("primary")) {
            volumeRoot = Environment.getExternalStorageDirectory();
        } else {
            if (!HEX_PATTERN.a(volume)) {
                return null;
            }
            volumeRoot = new File("/storage", volume);
        }
        File canonicalRoot;
        File directory;
        try {
            canonicalRoot = volumeRoot.getCanonicalFile();
            // Both root and target are canonicalized, so a symlink inside the tree is judged by
            // where it really points.
            directory = relativePath.length() == 0 ? canonicalRoot : new File(canonicalRoot, relativePath).getCanonicalFile();
        } catch (IOException e) {
            return null;
        }
        // The target must equal the canonical root or have its path begin with root plus a
        // separator. The trailing separator stops "/storage/ABCD-0000x" from passing as a child of
        // "/storage/ABCD-0000".
        if (!ad.h_2.a(directory, canonicalRoot)) {
            if (!directory.getPath().startsWith(canonicalRoot.getPath() + File.separator)) {
                return null;
            }
        }
        // Even a path that passes every check is returned only when it is an existing, readable
        // directory.
        if (directory.isDirectory() && directory.canRead()) {
            return directory;
        }
        return null;
    }

    /**
     * Resolves a child of root named by a UUID id. It returns the absolute file only when
     * canonicalization leaves the path unchanged and the parent agrees with root, so symlinks and
     * other names give null.
     */
    public static File resolveChildFile(File root, String id) {
        try {
            if (UUID_PATTERN.a(id)) {
                File absoluteFile = new File(root, id).getAbsoluteFile();
                File canonicalFile = absoluteFile.getCanonicalFile();
                if (ad.h_2.a(canonicalFile, absoluteFile) && ad.h_2.a(canonicalFile.getParentFile(), root)) {
                    return absoluteFile;
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks the table up in sqlite_master by exact name, so views and indexes with that name don't
     * count.
     */
    public static boolean tableExists(SQLiteDatabase database, String table) {
        Cursor cursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? LIMIT 1",
                new String[]{table});
        boolean exists;
        try {
            exists = cursor.moveToFirst();
        } catch (Throwable e) {
            pc.a(cursor, e);
            throw e;
        }
        pc.a(cursor, null);
        return exists;
    }

    /**
     * Copies input into file, replacing any earlier content, and checks for cancellation before
     * every read. It stops with a CastException once more than 134,217,728 bytes have
     * arrived in total.
     */
    public static void copyStreamToFile(InputStream input, File file, CancellableStream cancellation) throws IOException {
        try {
            // Attaching the stream lets the CancellableStream act on it while a read is blocked;
            // the finally block below detaches it again.
            cancellation.setStream(input);
            try {
                FileOutputStream output = new FileOutputStream(file, false);
                try {
                    // The 1,048,576-byte buffer is reused for every read, so memory use stays
                    // fixed whatever the file size.
                    byte[] buffer = new byte[1048576];
                    long total = 0L;
                    while (true) {
                        cancellation.checkCancelled();
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        if (read != 0) {
                            total += (long) read;
                            // The size check runs before the write, so the chunk that goes over
                            // the limit is never written to the file.
                            if (total > 134217728L) {
                                throw new CastException("EUDIC_DATABASE_TOO_LARGE", "欧路学习记录库过大，已停止导入", null);
                            }
                            output.write(buffer, 0, read);
                        }
                    }
                    // The descriptor is synced before close, so the copy is on disk before
                    // stampSqliteHeader reopens it.
                    output.getFD().sync();
                } catch (Throwable e) {
                    pc.a(output, e);
                    throw e;
                }
                output.close();
            } finally {
                // The field is cleared only when it still points at this stream, so a stream
                // attached later is left alone.
                if (cancellation.stream == input) {
                    cancellation.stream = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Study days roll over at 03:00 local time
    public static Long dayBoundaryEpoch(Long time) {
        // Converts minutes or milliseconds into milliseconds first; a null or non-positive time
        // gives null.
        Long millis = toEpochMillis(time);
        if (millis != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            // A local time before hour 3 moves back one day, so 02:30 on the 5th counts as the 4th
            // while 03:00 on the 5th counts as the 5th.
            if (calendar.get(11) < 3) {
                calendar.add(5, -1);
            }
            // The local calendar date is rebuilt as midnight UTC and divided by 86,400,000, so the
            // epoch day doesn't depend on the device time zone; a local date of 1970-01-03 gives
            // 2.
            Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utcCalendar.clear();
            utcCalendar.set(calendar.get(1), calendar.get(2), calendar.get(5), 0, 0, 0);
            return utcCalendar.getTimeInMillis() / 86400000L;
        }
        return null;
    }

    // Small values are stored in minutes, larger ones in milliseconds
    public static Long toEpochMillis(Long time) {
        // Zero and negative values are treated as absent and give null.
        if (time != null) {
            long value = time;
            if (value > 0L) {
                // Values below 100,000,000,000 are multiplied by 60,000: 28,000,000 minutes
                // becomes 1,680,000,000,000 ms, while 1,700,000,000,000 is returned unchanged.
                return value < 100000000000L ? Long.valueOf(value * 60000L) : time;
            }
        }
        return null;
    }

    /**
     * Reads up to three example sentences from the "liju" array of a res_info JSON object. Each
     * example has a sentence and, when present, a translation and a "channelname" source. Null,
     * blank or invalid JSON, and a missing array, all give nc.r_2.a.
     */
    public static List parseExamples(String resInfo) {
        if (resInfo != null) {
            String trimmed = gd.j_2.u(resInfo).toString();
            if (trimmed.length() > 0) {
                JSONObject object;
                try {
                    object = new JSONObject(trimmed);
                } catch (Exception e) {
                    return nc.r_2.a;
                }
                JSONArray sentences = object.optJSONArray("liju");
                if (sentences != null) {
                    ArrayList examples = new ArrayList<>();
                    int length = sentences.length();
                    // The loop stops after three examples have been kept, not after three items,
                    // so skipped items don't use up the quota.
                    for (int i = 0; i < length && examples.size() < 3; i++) {
                        JSONObject item = sentences.optJSONObject(i);
                        // Items that aren't objects or have "tombstone" set to true are passed
                        // over, as are items whose sentence is empty after stripHtml.
                        if (item != null && !item.optBoolean("tombstone", false)) {
                            String sentence = stripHtml(item.optString("sentence"));
                            if (sentence.length() > 0) {
                                Map example = u_2.d(new mc.d_2("sentence", sentence));
                                String translation = stripHtml(item.optString("trans"));
                                // Translation and source keys are added only when non-empty, so
                                // consumers must treat both as optional.
                                if (translation.length() > 0) {
                                    example.put("translation", translation);
                                }
                                String channel = gd.j_2.u(item.optString("channelname")).toString();
                                if (channel.length() > 0) {
                                    example.put("source", channel);
                                }
                                examples.add(example);
                            }
                        }
                    }
                    return examples;
                }
            }
        }
        return nc.r_2.a;
    }

    /**
     * Builds one example from the "context" object of a meta JSON string: its "line" is the
     * sentence and "trans" the translation. It returns null when the JSON is invalid, has no
     * context object, or the line is empty after stripHtml.
     */
    public static LinkedHashMap parseContext(String meta) {
        String sourceInfo = null;
        if (meta != null) {
            String trimmed = gd.j_2.u(meta).toString();
            if (trimmed.length() > 0) {
                JSONObject context = null;
                try {
                    context = new JSONObject(trimmed).optJSONObject("context");
                } catch (Exception e) {
                }
                // A parse failure leaves context null, so bad JSON ends in the null return instead
                // of an exception.
                if (context != null) {
                    String sentence = stripHtml(context.optString("line"));
                    if (sentence.length() > 0) {
                        LinkedHashMap example = u_2.d(new mc.d_2("sentence", sentence));
                        String translation = stripHtml(context.optString("trans"));
                        if (translation.length() > 0) {
                            example.put("translation", translation);
                        }
                        // org.json's optString returns "" for a missing key, so a context without
                        // "source" gives an empty source and no "source" key.
                        String rawSource = context.optString("source");
                        String source;
                        if (rawSource != null) {
                            source = gd.j_2.u(rawSource).toString();
                            if (source.length() > 0) {
                                // The source is usually a JSON object; plain text is kept as is
                                try {
                                    JSONObject sourceObject = new JSONObject(source);
                                    String info = gd.j_2.u(sourceObject.optString("source_info")).toString();
                                    if (info.length() > 0) {
                                        sourceInfo = info;
                                    }
                                    // A non-empty source_info wins. Otherwise the "app" field is
                                    // used, and when that is empty too the example gets no
                                    // "source" key.
                                    if (sourceInfo == null) {
                                        source = gd.j_2.u(sourceObject.optString("app")).toString();
                                    } else {
                                        source = sourceInfo;
                                    }
                                } catch (Exception e) {
                                }
                            } else {
                                source = "";
                            }
                        } else {
                            source = "";
                        }
                        if (source.length() > 0) {
                            example.put("source", source);
                        }
                        return example;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The stored URI is read before the key is removed, so its tree permission can still be
     * released after the preference entry is gone.
     */
    public final void forgetManagedDirectory(String key) {
        // Keys live in the "listening-import-tree-uris-v1" preference file, each key mapping to a
        // tree URI string.
        String stored = getSharedPreferences("listening-import-tree-uris-v1", 0).getString(key, null);
        getSharedPreferences("listening-import-tree-uris-v1", 0).edit().remove(key).apply();
        if (stored != null) {
            releaseImportUri(Uri.parse(stored));
        }
    }

    /**
     * Finds the preference key whose stored value equals the URI string exactly. Copying into a
     * TreeMap makes the search run in sorted key order, so when several keys hold the same URI the
     * first in that order wins. Keys that aren't lower-case UUIDs are never returned.
     */
    public final String findTreeKeyForUri(Uri uri) {
        String uriString = uri.toString();
        Map<String, ?> all = getSharedPreferences("listening-import-tree-uris-v1", 0).getAll();
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(all).entrySet()) {
            String key = entry.getKey();
            if (ad.h_2.a(entry.getValue(), uriString) && UUID_PATTERN.a(key)) {
                return key;
            }
        }
        return null;
    }

    /**
     * Starts the system document-tree picker with flags 195 and request code 21317. Only one pick
     * may be pending, and a second caller gets IMPORT_BUSY at once while the first callback is
     * kept.
     */
    public final void startPicker(ReplyCallback result, ImportMode mode) {
        if (directoryResult != null) {
            result.b("IMPORT_BUSY", "已有目录正在复制，请稍候", null);
            return;
        }
        // Callback and mode are stored before the activity starts, so they are in place before any
        // result can arrive.
        directoryResult = result;
        directoryMode = mode;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        try {
            startActivityForResult(intent, 21317);
        } catch (Exception e) {
            // A failed launch clears both fields; without this every later request would be
            // rejected as busy.
            directoryResult = null;
            directoryMode = null;
            result.b("IMPORT_UNAVAILABLE", "当前设备无法打开目录选择器", null);
        }
    }

    /**
     * Queries only the display name, passing the cancellation signal to the content resolver. It
     * returns null when the cursor is null or empty, or when the name fails isSafeFileName, so the
     * result can be used as a single file name.
     */
    public final String queryDisplayName(Uri uri, CancellableStream cancellation) {
        Cursor cursor = getContentResolver()
                .query(uri, new String[]{"_display_name"}, null, null, null, cancellation.cancellationSignal);
        String displayName;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(0);
                if (displayName == null || !isSafeFileName(displayName)) {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } catch (Throwable e) {
            pc.a(cursor, e);
            throw e;
        }
        pc.a(cursor, null);
        return displayName;
    }

    /**
     * Tries two fixed folders under external storage in order and imports from the first one that
     * is readable and holds record files. Folders that are missing, unreadable or unlistable are
     * remembered as the first PermissionDeniedException. If no folder produces files, that
     * exception is thrown, or one for the first folder when every folder was readable but had no
     * matches.
     */
    public final Map importFromEudicDirectories(CancellableStream cancellation) {
        try {
            File[] candidates = new File[2];
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            candidates[0] = new File(externalStorageDirectory, "Android/data/com.eusoft.eudic/files/.eudb_en");
            candidates[1] = new File(externalStorageDirectory, "000_EudicLearningRecords");
            PermissionDeniedException firstDenied = null;
            for (File directory : (List<File>) k_2.d(candidates)) {
                File[] children;
                try {
                    // A missing folder is reported as a permission problem too, since both look
                    // the same to the caller.
                    if (!directory.exists() || !directory.isDirectory() || !directory.canRead()) {
                        if (firstDenied == null) {
                            firstDenied = new PermissionDeniedException(directory.getAbsolutePath());
                        }
                        continue;
                    }
                    children = directory.listFiles();
                } catch (SecurityException e) {
                    if (firstDenied == null) {
                        firstDenied = new PermissionDeniedException(directory.getAbsolutePath());
                    }
                    continue;
                }
                // listFiles returns null on an I/O or access error, and that is treated like a
                // refused folder.
                if (children == null) {
                    if (firstDenied == null) {
                        firstDenied = new PermissionDeniedException(directory.getAbsolutePath());
                    }
                    continue;
                }
                ArrayList matches = new ArrayList<>();
                for (File child : children) {
                    // Only regular files whose names pass the record-file name check are taken;
                    // subdirectories are ignored.
                    if (child.isFile() && isEudicFileName(child.getName())) {
                        matches.add(child);
                    }
                }
                ArrayList sourceFiles = new ArrayList<>(l_2.h(matches, 10));
                int matchCount = matches.size();
                for (int index = 0; index < matchCount; index++) {
                    File match = (File) matches.get(index);
                    sourceFiles.add(new LearningSourceFile(match.getName(), new StreamCopyTask(match, this)));
                }
                // The first folder with any matching file ends the search; later folders are never
                // opened, even if the import then fails.
                if (!sourceFiles.isEmpty()) {
                    return importRecords("direct", directory.getAbsolutePath(), sourceFiles, cancellation);
                }
            }
            throw firstDenied == null
                    ? new PermissionDeniedException(new File(externalStorageDirectory,
                    "Android/data/com.eusoft.eudic/files/.eudb_en").getAbsolutePath()) : firstDenied;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs the whole import for a list of source files, all read from private cache copies. It
     * picks the wordbooks to keep, merges their daily statistics by day, sums their task counts,
     * and returns a 19-key map. Cancellation is checked before each major step, and the temporary
     * copies are always deleted.
     */
    public final Map importRecords(String source, String rootLabel, ArrayList sourceFiles, CancellableStream cancellation) {
        try {
            cancellation.checkCancelled();
            // An empty list fails at once with a records-not-found error, before any directory is
            // created.
            if (sourceFiles.isEmpty()) {
                throw new CastException("EUDIC_RECORDS_NOT_FOUND", "未找到欧路学习记录库，请授权 .eudb_en 目录", null);
            }
            File cacheDir = getCacheDir();
            // Copies go to a fixed cache subfolder so the cleanup in the finally block can find
            // files left behind by earlier runs.
            File workDir = new File(cacheDir, "eudic-learning-import");
            workDir.mkdirs();
            ArrayList copiedFiles = new ArrayList<>();
            try {
                ArrayList databases = new ArrayList<>(l_2.h(sourceFiles, 10));
                int sourceCount = sourceFiles.size();
                for (int index = 0; index < sourceCount; index++) {
                    LearningSourceFile sourceFile = (LearningSourceFile) sourceFiles.get(index);
                    // A random UUID prefix keeps two sources with the same file name, or repeated
                    // runs, from overwriting each other; e.g. "<uuid>-study.db.sqlite".
                    String copyName = UUID.randomUUID() + "-" + sourceFile.name + ".sqlite";
                    File copy = new File(workDir, copyName);
                    sourceFile.copyTo.g(copy, cancellation);
                    // Each copy gets its header repaired right after copying and before any
                    // database open.
                    stampSqliteHeader(copy);
                    copiedFiles.add(copy);
                    databases.add(new DatabaseFile(copy, sourceFile.name));
                }
                // Only the first file named exactly "study.db" is used for the shared examples and
                // record counts; without one, empty stats with zero counts are used.
                DatabaseFile studyDatabase = null;
                int databaseCount = databases.size();
                for (int index = 0; index < databaseCount; index++) {
                    DatabaseFile candidate = (DatabaseFile) databases.get(index);
                    if (candidate.name.equals("study.db")) {
                        studyDatabase = candidate;
                        break;
                    }
                }
                StudySupportState stats = studyDatabase != null
                        ? readWordbookStats(studyDatabase.file, cancellation)
                        : new StudySupportState(s_2.a, 0, 0);
                ArrayList wordbooks = new ArrayList<>();
                ArrayList skippedNames = new ArrayList<>();
                LinkedHashSet checkInDays = new LinkedHashSet<>();
                LinkedHashMap statisticsByDay = new LinkedHashMap<>();
                DailyTaskCounts taskCounts = new DailyTaskCounts(false, 0, 0, null, null, null);
                ArrayList revisionDatabases = new ArrayList<>();
                for (int index = 0; index < databaseCount; index++) {
                    DatabaseFile candidate = (DatabaseFile) databases.get(index);
                    // Only ".revdb" files become wordbooks; "study.db" supplies examples alone.
                    if (candidate.name.endsWith(".revdb")) {
                        revisionDatabases.add(candidate);
                    }
                }
                int revisionCount = revisionDatabases.size();
                int recordCount = 0;
                for (int index = 0; index < revisionCount; index++) {
                    DatabaseFile database = (DatabaseFile) revisionDatabases.get(index);
                    cancellation.checkCancelled();
                    Wordbook wordbook = readWordbook(database.name, database.file, stats, cancellation);
                    // Files without a cards table give null and are skipped without being listed
                    // as skipped.
                    if (wordbook == null) {
                        continue;
                    }
                    ArrayList records = wordbook.records;
                    Integer listType = wordbook.listType;
                    String name = wordbook.name;
                    String trimmedName = gd.j_2.u(name).toString();
                    // Only the default list type or the "all words" book are imported
                    boolean included = (listType != null && listType.intValue() == 0)
                            || (listType == null && ad.h_2.a(trimmedName, "所有生词本"));
                    // Books with the wrong list type, an empty name, or one of two reserved names
                    // are listed in skippedWordbookNames with their untrimmed name, and their
                    // cards, statistics and counts are left out.
                    if (!included || trimmedName.length() <= 0
                            || trimmedName.equals("历史记录") || trimmedName.equals("例句卡片")) {
                        skippedNames.add(name);
                        continue;
                    }
                    // Statistics are read only for kept books, so check-in days come only from
                    // those books.
                    ArrayList statistics = readDailyStatistics(database.file, cancellation);
                    int statisticCount = statistics.size();
                    for (int statIndex = 0; statIndex < statisticCount; statIndex++) {
                        DailyStatistic statistic = (DailyStatistic) statistics.get(statIndex);
                        checkInDays.add(statistic.epochDay);
                        Long day = statistic.epochDay;
                        FoldFunction merger = new FoldFunction(0);
                        // Two books with the same epoch day are combined by the
                        // PairMapper around a FoldFunction instead of one replacing
                        // the other.
                        statisticsByDay.merge(day, statistic, new PairMapper(merger));
                    }
                    if ((listType != null && listType.intValue() == 0)
                            || (listType == null && ad.h_2.a(gd.j_2.u(name).toString(), "所有生词本"))) {
                        // Counts from each kept book are added to the running total through
                        // DailyTaskCounts.plus.
                        taskCounts = taskCounts.plus(readDailyTaskCounts(database.file, cancellation));
                    }
                    recordCount += records.size();
                    mc.d_2[] pairs = new mc.d_2[3];
                    pairs[0] = new mc.d_2("name", name);
                    pairs[1] = new mc.d_2("fileName", database.name);
                    pairs[2] = new mc.d_2("records", records);
                    wordbooks.add(u_2.c(pairs));
                }
                // When the kept books hold no cards at all, the import fails even if statistics
                // were found.
                if (recordCount == 0) {
                    throw new CastException("EUDIC_RECORDS_EMPTY", "欧路学习记录中没有可导入的背单词卡片", null);
                }
                mc.d_2 sourcePair = new mc.d_2("source", source);
                mc.d_2 rootLabelPair = new mc.d_2("rootLabel", rootLabel);
                mc.d_2 wordbooksPair = new mc.d_2("wordbooks", wordbooks);
                mc.d_2 recordCountPair = new mc.d_2("recordCount", recordCount);
                mc.d_2 studyRecordCountPair = new mc.d_2("studyRecordCount", stats.studyRecordCount);
                mc.d_2 memoryRecordCountPair = new mc.d_2("memoryRecordCount", stats.memoryRecordCount);
                mc.d_2 skippedPair = new mc.d_2("skippedWordbookNames", skippedNames);
                mc.d_2 totalDaysPair = new mc.d_2("checkInTotalDays", checkInDays.size());
                // Counts back from the latest check-in day while days stay contiguous
                int consecutiveDays;
                Long lastDay;
                // For example, with days {101, 102, 103} and 103 as the start, the loop visits
                // 103, 102 and 101 and stops at 100, giving 3; with {101, 103} it gives 1.
                if (!checkInDays.isEmpty() && (lastDay = (Long) nc.j_2.w(checkInDays)) != null) {
                    long day = lastDay;
                    consecutiveDays = 0;
                    for (; checkInDays.contains(day); day -= 1L) {
                        consecutiveDays++;
                    }
                } else {
                    consecutiveDays = 0;
                }
                mc.d_2 consecutiveDaysPair = new mc.d_2("checkInConsecutiveDays", consecutiveDays);
                Long latestDay = (Long) nc.j_2.w(checkInDays);
                // With no check-in days the last day is reported as 0 instead of null.
                long latestDayValue = latestDay != null ? latestDay : 0L;
                mc.d_2 lastEpochDayPair = new mc.d_2("checkInLastEpochDay", latestDayValue);
                mc.d_2 epochDaysPair = new mc.d_2("checkInEpochDays", nc.j_2.A(checkInDays));
                // Sorted with SortComparator(1) before being turned into maps of epochDay,
                // newCount, reviewCount and durationSeconds.
                Iterable sortedStatistics = nc.j_2.B(statisticsByDay.values(), new SortComparator(1));
                ArrayList dailyStatistics = new ArrayList<>(l_2.h(sortedStatistics, 10));
                Iterator iterator = sortedStatistics.iterator();
                while (iterator.hasNext()) {
                    DailyStatistic statistic = (DailyStatistic) iterator.next();
                    mc.d_2[] pairs = new mc.d_2[4];
                    pairs[0] = new mc.d_2("epochDay", statistic.epochDay);
                    pairs[1] = new mc.d_2("newCount", statistic.newCount);
                    pairs[2] = new mc.d_2("reviewCount", statistic.reviewCount);
                    pairs[3] = new mc.d_2("durationSeconds", statistic.durationSeconds);
                    dailyStatistics.add(u_2.c(pairs));
                }
                mc.d_2 dailyStatisticsPair = new mc.d_2("dailyStatistics", dailyStatistics);
                Integer learned = taskCounts.progressLearned;
                Integer total = taskCounts.progressTotal;
                mc.d_2 hasCountsPair = new mc.d_2("hasDailyTaskCounts", taskCounts.available);
                mc.d_2 pendingNewPair = new mc.d_2("pendingNewCount", taskCounts.pendingNew);
                mc.d_2 pendingReviewPair = new mc.d_2("pendingReviewCount", taskCounts.pendingReview);
                Long taskDay = taskCounts.taskEpochDay;
                long taskDayValue = taskDay != null ? taskDay : 0L;
                mc.d_2 taskDayPair = new mc.d_2("dailyTaskEpochDay", taskDayValue);
                Double progress;
                int totalValue;
                // Progress is learned / total clamped to 0..1, e.g. 30 of 120 gives 0.25. A
                // missing or zero total, or a missing learned count, gives null, which is reported
                // as 0.0.
                if (total != null && (totalValue = total) > 0 && learned != null) {
                    double ratio = (double) learned.intValue() / totalValue;
                    if (ratio < 0.0) {
                        ratio = 0.0;
                    } else if (ratio > 1.0) {
                        ratio = 1.0;
                    }
                    progress = ratio;
                } else {
                    progress = null;
                }
                Double studyProgress = progress != null ? progress.doubleValue() : 0.0;
                mc.d_2 progressPair = new mc.d_2("studyProgress", studyProgress);
                mc.d_2 learnedPair = new mc.d_2("studyProgressLearned", learned != null ? learned.intValue() : 0);
                mc.d_2 totalPair = new mc.d_2("studyProgressTotal", total != null ? total.intValue() : 0);
                // The pairs are listed in a fixed order, so u_2.c gets the result keys in that
                // order.
                mc.d_2[] resultPairs = new mc.d_2[19];
                resultPairs[0] = sourcePair;
                resultPairs[1] = rootLabelPair;
                resultPairs[2] = wordbooksPair;
                resultPairs[3] = recordCountPair;
                resultPairs[4] = studyRecordCountPair;
                resultPairs[5] = memoryRecordCountPair;
                resultPairs[6] = skippedPair;
                resultPairs[7] = totalDaysPair;
                resultPairs[8] = consecutiveDaysPair;
                resultPairs[9] = lastEpochDayPair;
                resultPairs[10] = epochDaysPair;
                resultPairs[11] = dailyStatisticsPair;
                resultPairs[12] = hasCountsPair;
                resultPairs[13] = pendingNewPair;
                resultPairs[14] = pendingReviewPair;
                resultPairs[15] = taskDayPair;
                resultPairs[16] = progressPair;
                resultPairs[17] = learnedPair;
                resultPairs[18] = totalPair;
                return u_2.c(resultPairs);
            } finally {
                // Runs on success, failure and cancellation alike. It first deletes the files this
                // run copied, then any other ".sqlite" files in the work folder, which removes
                // copies a crashed earlier run left behind.
                int copiedCount = copiedFiles.size();
                for (int index = 0; index < copiedCount; index++) {
                    ((File) copiedFiles.get(index)).delete();
                }
                File[] leftovers = workDir.listFiles();
                if (leftovers != null) {
                    for (File leftover : leftovers) {
                        if (leftover.isFile() && leftover.getName().endsWith(".sqlite")) {
                            leftover.delete();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable raised during the import, cleanup included, is passed on unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /** The system screen with this app's details, the fallback of every settings request. */
    public final Intent appDetailsIntent() {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName()));
    }

    /**
     * Runs an import step on importExecutor. When the executor refuses it, the callback gets
     * IMPORT_CANCELLED and false tells the caller to roll back what it marked as running.
     */
    public final boolean submitTask(ImportReply callback, functions.Supplier task) {
        try {
            importExecutor.execute(task::get);
            return true;
        } catch (RejectedExecutionException e) {
            callback.onError("IMPORT_CANCELLED", "导入已取消", null);
            return false;
        }
    }

    /** Gives up the persisted read grant on a picked tree; a grant already gone is ignored. */
    public final void releaseImportUri(Uri uri) {
        try {
            getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException ignored) {
        }
    }

    /** Remembers the tree URI under its managed id, where findTreeKeyForUri looks it up. */
    public final void saveImportId(Uri uri, String id) {
        getSharedPreferences("listening-import-tree-uris-v1", 0).edit().putString(id, uri.toString()).apply();
    }

    /** The canonical app-private directory of that name, created when missing. */
    public final File resolveDirectory(String name) {
        try {
            File directory = new File(getFilesDir(), name);
            directory.mkdirs();
            return directory.getCanonicalFile();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks a folder picked by path before it becomes a managed folder: more than 20000 entries
     * below it is a ScanLimitException. The answer is the managed-folder map for it.
     */
    public static Map importDirectory(File directory, String managedId, boolean reused) throws IOException {
        try (java.util.stream.Stream<java.nio.file.Path> entries = java.nio.file.Files.walk(directory.toPath())) {
            if (entries.limit(20002).count() > 20001) {
                throw new ScanLimitException();
            }
        }
        return buildManagedResult(directory, managedId, reused);
    }

    /**
     * Copies a picked tree into a new import-staging folder for pickAndStageDirectory. The answer
     * names the staging id, the folder path and the tree's name; commitStagedDirectory turns it
     * into a managed folder (readTreeUris). A partly copied folder is removed on failure.
     */
    public final StagedDirectory scanImportDirectory(Uri treeUri, CancellableStream cancellation) throws IOException {
        String stagingId = UUID.randomUUID().toString();
        File directory = new File(resolveDirectory("import-staging"), stagingId);
        String rootId = DocumentsContract.getTreeDocumentId(treeUri);
        try {
            copyTree(treeUri, rootId, directory, new ImportState(cancellation));
        } catch (Throwable t) {
            kotlin.io.FilesKt.deleteRecursively(directory);
            throw t;
        }
        String name = queryDisplayName(DocumentsContract.buildDocumentUriUsingTree(treeUri, rootId), cancellation);
        Map result = u_2.d(new mc.d_2("stagingId", stagingId), new mc.d_2("path", directory.getAbsolutePath()));
        result.put("name", name != null ? name : directory.getName());
        return new StagedDirectory(directory, result);
    }

    /**
     * Copies one document folder with everything below it. More than 20000 entries is a
     * ScanLimitException; a file that would leave less than 64 MiB free is an ImportException.
     */
    public final void copyTree(Uri treeUri, String documentId, File directory, ImportState state) throws IOException {
        if (!directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Cannot create " + directory);
        }
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        Cursor cursor = getContentResolver().query(children, ALLOWED_COLUMNS, null, null, null, state.task.cancellationSignal);
        if (cursor == null) {
            throw new SecurityException("Provider gave no children");
        }
        try (Cursor rows = cursor) {
            while (rows.moveToNext()) {
                state.task.checkCancelled();
                String childId = readColumnString(rows, "document_id");
                String name = readColumnString(rows, "_display_name");
                if (childId == null || name == null || !isSafeFileName(name) || !state.documentIds.add(childId)) {
                    continue;
                }
                if (++state.entryCount > 20000) {
                    throw new ScanLimitException();
                }
                File target = new File(directory, name);
                if (DocumentsContract.Document.MIME_TYPE_DIR.equals(readColumnString(rows, "mime_type"))) {
                    copyTree(treeUri, childId, target, state);
                    continue;
                }
                Long size = getLongOrNull(rows, rows.getColumnIndex("_size"));
                if (size != null && size + 67108864L > directory.getUsableSpace()) {
                    throw new ImportException();
                }
                try (InputStream input = getContentResolver().openInputStream(DocumentsContract.buildDocumentUriUsingTree(treeUri, childId))) {
                    if (input == null) {
                        throw new SecurityException("Provider gave no stream");
                    }
                    state.task.setStream(input);
                    state.byteCount += java.nio.file.Files.copy(input, target.toPath());
                }
            }
        }
    }

    /**
     * Moves a staged folder into managed-dictionaries under a new managed id and answers it like
     * a managed folder; a staging id with no folder is a ManagedNotFoundException.
     */
    public final Map readTreeUris(String stagingId) throws IOException {
        File staged = resolveChildFile(resolveDirectory("import-staging"), stagingId);
        if (staged == null || !staged.isDirectory()) {
            throw new ManagedNotFoundException();
        }
        String managedId = UUID.randomUUID().toString();
        File managed = new File(resolveDirectory("managed-dictionaries"), managedId);
        if (!staged.renameTo(managed)) {
            throw new IOException("Cannot move " + staged);
        }
        return buildManagedResult(managed, managedId, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads the record files of a picked folder (readLearningRecords' fallback when the fixed
     * folders are refused): its files that isEudicFileName accepts, each copied through a
     * DocumentCopier, go to importRecords like the fixed folders' files.
     */
    public final Map importTree(Uri treeUri, CancellableStream cancellation) throws IOException {
        String rootId = DocumentsContract.getTreeDocumentId(treeUri);
        ArrayList sourceFiles = new ArrayList<>();
        Cursor cursor = getContentResolver().query(DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, rootId),
                ALLOWED_COLUMNS, null, null, null, cancellation.cancellationSignal);
        if (cursor == null) {
            throw new SecurityException("Provider gave no children");
        }
        try (Cursor rows = cursor) {
            while (rows.moveToNext()) {
                cancellation.checkCancelled();
                String name = readColumnString(rows, "_display_name");
                if (isEudicFileName(name) && !DocumentsContract.Document.MIME_TYPE_DIR.equals(readColumnString(rows, "mime_type"))) {
                    LearningDocumentKey key = new LearningDocumentKey(name, readColumnString(rows, "document_id"));
                    sourceFiles.add(new LearningSourceFile(name, new DocumentCopier(treeUri, key, this)));
                }
            }
        }
        String label = queryDisplayName(DocumentsContract.buildDocumentUriUsingTree(treeUri, rootId), cancellation);
        return importRecords("tree", label != null ? label : rootId, sourceFiles, cancellation);
    }
}
