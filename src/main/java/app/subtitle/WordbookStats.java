/*
 * What the study database gives every wordbook: examples by lower-cased word, and the numbers of
 * study and memory records read.
 */
package app.subtitle;

import java.util.Map;

public final class WordbookStats {
    public final Map examplesByWord;
    public final int studyRecordCount;
    public final int memoryRecordCount;

    public WordbookStats(Map examplesByWord, int studyRecordCount, int memoryRecordCount) {
        this.examplesByWord = examplesByWord;
        this.studyRecordCount = studyRecordCount;
        this.memoryRecordCount = memoryRecordCount;
    }
}
