/*
 * readLearningRecords on com.jaltetro.english/learning-records imports the word-study
 * records of the fixed folder, or of the folder the user picks when the fixed ones are refused
 * (MainActivity.importTree), into the 19-key map; and the errors its readers give.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Records are written with RecordFiles into folders on primary storage, and results are compared
 * through comparable so that folder order and source labels do not matter.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningRecordsTest {
    static final String CHANNEL = "com.jaltetro.english/learning-records";
    /**
     * With requestPermission false, an unreadable fixed location answers an error instead of
     * opening the picker; pick passes null arguments to get the picker.
     */
    static final Map NO_PICKER = Map.of("requestPermission", false);

    @Test
    public void readLearningRecordsFromTheFixedFolderOrThePickedOne() throws Exception {
        DartSide dart = DartSide.start();
        File ext = Environment.getExternalStorageDirectory();
        File fixed = new File(ext, "000_EudicLearningRecords");
        RecordFiles.write(fixed);

        Map direct = (Map) dart.call(CHANNEL, "readLearningRecords", NO_PICKER).value;
        // The 19 keys include source and rootLabel, which comparable removes before comparing.
        assertEquals(19, direct.size());
        // A read from the fixed folder reports source direct and that folder's absolute path.
        assertEquals("direct " + fixed.getAbsolutePath(), direct.get("source") + " " + direct.get("rootLabel"));
        Map records = comparable(direct);
        assertEquals("[Book A, Book B]", names(records));
        List cards = (List) ((Map) ((List) records.get("wordbooks")).get(0)).get("records");
        assertEquals("[apple, pear]", collect(cards, "question"));
        // Examples are kept per card, so a card without examples gives an empty list.
        assertEquals("[[{sentence=An apple a day, translation=每天一个苹果}], []]", collect(cards, "examples"));
        // Day 20000 of both books is one row holding the larger counts.
        assertEquals("[{epochDay=20000, newCount=4, reviewCount=5, durationSeconds=90}, "
                + "{epochDay=20001, newCount=1, reviewCount=0, durationSeconds=10}]", records.get("dailyStatistics").toString());
        // Eight summary numbers are joined into one string so one assertion covers them; days
        // 20000 and 20001 are adjacent, which gives two consecutive check-in days.
        assertEquals("3 1 2 [20000, 20001] 2 2 2 3", records.get("recordCount") + " " + records.get("studyRecordCount") + " "
                + records.get("memoryRecordCount") + " " + records.get("checkInEpochDays") + " " + records.get("checkInConsecutiveDays")
                + " " + records.get("pendingNewCount") + " " + records.get("pendingReviewCount") + " " + records.get("studyProgressTotal"));

        // The fixed folders gone: the permission error, or with requestPermission the picker.
        File picked = new File(ext, "Picked");
        // Renaming removes the fixed folder, so the direct read fails while the same files stay
        // available under Picked.
        assertTrue(fixed.renameTo(picked));
        DartSide.Reply refused = dart.call(CHANNEL, "readLearningRecords", NO_PICKER);
        // The error names the second fixed location, under Android/data, in its details map.
        assertEquals("EUDIC_PERMISSION_DENIED " + new File(ext, "Android/data/com.eusoft.eudic/files/.eudb_en"),
                refused.code + " " + ((Map) refused.details).get("path"));
        // The picked folder yields the same map as the direct read once source labels and wordbook
        // order are set aside.
        assertEquals(records, comparable((Map) pick(dart, new Intent().setData(RecordFiles.serve("Picked"))).value));

        new File(ext, "Empty").mkdirs();
        // A picked folder holding no record files answers EUDIC_RECORDS_NOT_FOUND, while a
        // cancelled picker answers the permission error.
        assertEquals("EUDIC_RECORDS_NOT_FOUND", pick(dart, new Intent().setData(RecordFiles.serve("Empty"))).code);
        assertEquals("EUDIC_PERMISSION_DENIED", pick(dart, null).code);
    }

    @Test
    public void unreadableOrCardlessFilesAnswerTheirErrorsAndLeaveNoCopies() throws Exception {
        DartSide dart = DartSide.start();
        File fixed = new File(Environment.getExternalStorageDirectory(), "000_EudicLearningRecords");
        fixed.mkdirs();
        // A database whose only table is config holds no cards, so the read answers
        // EUDIC_RECORDS_EMPTY.
        RecordFiles.db(new File(fixed, "cus_a.revdb"), "CREATE TABLE config(key TEXT, value TEXT)");
        assertEquals("EUDIC_RECORDS_EMPTY", dart.call(CHANNEL, "readLearningRecords", NO_PICKER).code);
        // Adding a zero-filled file that is not a database turns the answer into
        // EUDIC_DATABASE_UNREADABLE.
        Files.write(new File(fixed, "cus_b.revdb").toPath(), new byte[15]);
        assertEquals("EUDIC_DATABASE_UNREADABLE", dart.call(CHANNEL, "readLearningRecords", NO_PICKER).code);
        // After both failures the cache folder used for working copies is empty.
        assertEquals(0, new File(dart.activity.getCacheDir(), "eudic-learning-import").list().length);
    }

    /** readLearningRecords asking for the picker, answered with this result. */
    static DartSide.Reply pick(DartSide dart, Intent result) throws Exception {
        l0.e_2.Reply reply = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "readLearningRecords", null);
        // A null result is sent as a cancelled picker with no data.
        RecordFiles.answerPicker(dart, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return new DartSide.Reply(dart.await(reply, "readLearningRecords"));
    }

    /** The map without its source labels, wordbooks by name (a folder lists its files in no fixed order). */
    static Map comparable(Map result) {
        // A copy, so the reply's own map is left unchanged.
        Map map = new LinkedHashMap(result);
        map.remove("source");
        map.remove("rootLabel");
        List books = new ArrayList((List) map.get("wordbooks"));
        // Wordbooks are sorted by name because a folder lists its files in no fixed order.
        books.sort(Comparator.comparing(book -> (String) ((Map) book).get("name")));
        map.put("wordbooks", books);
        return map;
    }

    static String names(Map records) {
        return collect((List) records.get("wordbooks"), "name");
    }

    /**
     * Reads one key from each map in list order and renders the values as a list string.
     */
    static String collect(List maps, String key) {
        List values = new ArrayList();
        for (Object map : maps) {
            values.add(((Map) map).get(key));
        }
        return values.toString();
    }
}
