/*
 * Test data for the word-study record import and the folder import: record files (a study.db and
 * two cus_*.revdb with the tables and columns MainActivity's readers query) made in code, and a
 * folder below external storage served as a picked document tree (TreeProvider).
 */
package com.jaltetro.english;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;
import android.content.pm.ProviderInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Static helpers only, shared by the import tests, which must write the files first and then serve
 * their folder.
 */
final class RecordFiles {
    /**
     * The authority the provider is registered under in serve and the authority placed in every
     * tree URI it returns.
     */
    static final String AUTHORITY = "com.jaltetro.english.test.tree";

    /**
     * Writes the record files into dir: both books hold day 20000 (their statistics must merge),
     * Book B's header is scrambled (it must be repaired), and two files the name filter must skip.
     */
    static void write(File dir) throws Exception {
        // The result is ignored, so a folder that already exists is reused.
        dir.mkdirs();
        // study.db holds one study-rate row whose meta JSON carries a context line and its
        // translation. cus_user_memory holds three rows, two of them with deleted = 0.
        db(new File(dir, "study.db"),
                "CREATE TABLE cus_studyrate(word TEXT, meta TEXT, deleted INTEGER)",
                "INSERT INTO cus_studyrate VALUES('Apple', '{\"context\":{\"line\":\"An <b>apple</b> a day\",\"trans\":\"每天一个苹果\"}}', 0)",
                "CREATE TABLE cus_user_memory(deleted INTEGER)",
                "INSERT INTO cus_user_memory VALUES(0), (0), (1)");
        // Book A has three cards, and 'gone' is marked deleted. It has statistics for days 20000
        // and 20001 and four schedule rows.
        book(new File(dir, "cus_a.revdb"), "Book A", "('apple', 'n. 苹果', 3, 0), ('pear', 'n. 梨', 1, 0), ('gone', 'x', 5, 1)",
                "(20000, 3, 5, 60), (20001, 1, 0, 10)", "(1, 0), (1, 0), (2, 0), (2, 1)");
        File b = new File(dir, "cus_b.revdb");
        book(b, "Book B", "('cherry', 'n. 樱桃', 4, 0)", "(20000, 4, 2, 90)", "(2, 0)");
        // Opening with "rw" keeps the file's length and starts at offset 0. Writing 16 zero bytes
        // therefore replaces only the start, where SQLite keeps its header string, and leaves the
        // tables intact.
        try (RandomAccessFile file = new RandomAccessFile(b, "rw")) {
            file.write(new byte[16]);
        }
        // Both files are 64 zero bytes; only their names matter to the filter.
        Files.write(new File(dir, "notes.txt").toPath(), new byte[64]);
        Files.write(new File(dir, "cus_a.revdb.bak").toPath(), new byte[64]);
    }

    /**
     * Each of cards, days and schedule is a list of value tuples placed straight after VALUES.
     * Cards fill only question, answer, level and deleted; the other columns stay NULL, and id is
     * assigned by the INTEGER PRIMARY KEY.
     */
    static void book(File file, String name, String cards, String days, String schedule) {
        db(file,
                "CREATE TABLE config(key TEXT, value TEXT)",
                "INSERT INTO config VALUES('cfg_dbName', '" + name + "'), ('cfg_dbListType', '0')",
                "CREATE TABLE cards(id INTEGER PRIMARY KEY, question TEXT, answer TEXT, level INTEGER, status INTEGER,"
                        + " add_time INTEGER, due_time INTEGER, last_due_time INTEGER, rating INTEGER, count_correct INTEGER,"
                        + " count_incorrect INTEGER, res_info TEXT, is_sentence INTEGER, deleted INTEGER)",
                "INSERT INTO cards(question, answer, level, deleted) VALUES" + cards,
                "CREATE TABLE recite_daily_statistic(day INTEGER, new_count INTEGER, recite_count INTEGER, recite_duration INTEGER)",
                "INSERT INTO recite_daily_statistic VALUES" + days,
                "CREATE TABLE cards_schedule(type INTEGER, finished INTEGER)",
                "INSERT INTO cards_schedule VALUES" + schedule);
    }

    /**
     * Statements run in the order given, followed by close. Because CREATE TABLE has no IF NOT
     * EXISTS, a file that already holds these tables makes it throw, so write needs a folder
     * without them.
     */
    static void db(File file, String... sql) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String s : sql) {
            db.execSQL(s);
        }
        db.close();
    }

    /** Serves the folder dir below external storage as a picked tree and returns its tree URI. */
    static Uri serve(String dir) {
        // DocumentsProvider only attaches to a ProviderInfo that is exported, grants URI
        // permissions, and requires MANAGE_DOCUMENTS for both reading and writing.
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        // create attaches the info and registers the provider under AUTHORITY with Robolectric's
        // resolver.
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
        // The tree's root document id is dir itself, a path relative to external storage such as
        // "Download/records".
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, dir);
    }

    /** Waits for the folder picker (or another activity for a result) and answers it with data. */
    static void answerPicker(DartSide dart, int resultCode, Intent data) throws InterruptedException {
        // There are up to 2000 rounds of idling the main looper and then sleeping 5 ms, so about
        // ten seconds in real time, because the request may be made only after work on another
        // thread.
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started = shadowOf(dart.activity).getNextStartedActivityForResult();
            if (started != null) {
                // receiveResult hands the result to the activity for that exact request, as if the
                // picker had returned.
                shadowOf(dart.activity).receiveResult(started.intent, resultCode, data);
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("no activity started for a result");
    }

    /** A document tree over external storage: document ids are paths below it. */
    public static final class TreeProvider extends DocumentsProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // No roots are listed; only tree URIs built by serve are used.
            return new MatrixCursor(projection);
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) {
            MatrixCursor cursor = new MatrixCursor(projection);
            row(cursor, documentId);
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // parentId must name an existing directory, because list() returns null for anything
            // else.
            String[] names = file(parentId).list();
            // Sorting fixes the order by name. For the write folder that order is cus_a.revdb,
            // cus_a.revdb.bak, cus_b.revdb, notes.txt, study.db.
            Arrays.sort(names);
            for (String name : names) {
                // A child's id is its parent's id, a slash and its name, which is the form
                // isChildDocument expects.
                row(cursor, parentId + "/" + name);
            }
            return cursor;
        }

        /** Robolectric's resolver calls this form; the system calls the Bundle form it leads to. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal signal) {
            // Selection, its arguments and the sort order are dropped, and null query arguments
            // are passed on.
            return query(uri, projection, (android.os.Bundle) null, signal);
        }

        @Override
        public boolean isChildDocument(String parentId, String documentId) {
            // The trailing slash keeps sibling names apart: "a/bc" is not a child of "a/b".
            // Descendants at any depth count as children.
            return documentId.startsWith(parentId + "/");
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
            // The requested mode is ignored, so every document opens read-only.
            return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        static File file(String id) {
            // Ids are paths relative to the external storage directory.
            return new File(Environment.getExternalStorageDirectory(), id);
        }

        static void row(MatrixCursor cursor, String id) {
            File file = file(id);
            // MatrixCursor's add by column name skips columns that are not in the projection.
            // Every non-directory is typed as octet-stream, whatever its name.
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                    .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
        }
    }
}
