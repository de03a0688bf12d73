/* Stand-in for an outlined string concatenation (renamed app.camera2.w_2). */
package app.camera2;

public final class w_2 {
    public static String b(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
