/* Stand-in for ML Kit's timer statistics log call, whose arguments R8 dropped: it reports nothing. */
package app.util2;

public final class StatsReporter {
    public static void report() {
    }
}
