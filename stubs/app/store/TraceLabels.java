/* Stand-in for AndroidX's TraceCompat label check: truncate() keeps at most 127 chars. */
package app.store;

public final class TraceLabels {
    public static String truncate(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
