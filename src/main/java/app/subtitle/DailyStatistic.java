/*
 * One day's study totals from a word-study record database: the epoch day, the new and review
 * counts and the seconds studied. FoldFunction kind 0 merges two of the same day.
 */
package app.subtitle;

public final class DailyStatistic {
    public final Long epochDay;
    public final int newCount;
    public final int reviewCount;
    public final int durationSeconds;

    public DailyStatistic(Long epochDay, int newCount, int reviewCount, int durationSeconds) {
        this.epochDay = epochDay;
        this.newCount = newCount;
        this.reviewCount = reviewCount;
        this.durationSeconds = durationSeconds;
    }
}
