/*
 * Derives a fixed 24-character key from the package name. Short names are padded with zeros and
 * long names are cut off. On any error it reports and uses an empty name, which yields 24 zeros.
 */
package app.util2;

public abstract class AppPackageKeyProvider {
    public static String getAppPackageKey() {
        String str;
        try {
            str = g7.a_2.g.getApplicationContext().getPackageName();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            str = "";
        }
        // Pads with zeros and cuts to exactly 24 characters.
        return (str + "0000000000000000000000000000").substring(0, 24);
    }
}
