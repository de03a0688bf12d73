/* Stand-in for Kotlin's Regex (renamed gd.h_2); the behaviour is in gd.AppIdChecker, its other name. */
package gd;

public class h_2 extends AppIdChecker {
    public h_2(String pattern) {
        super(pattern);
    }
}
