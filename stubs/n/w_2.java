/* Stand-in for R8's outline helpers named n.w_2 (like app.bridge.FormatUtil): Kotlin string templates and data-class hash steps. */
package n;

public final class w_2 {
    public static int A(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String n(String a, long value, String b) {
        return a + value + b;
    }

    public static String p(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String r(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
