/* Stand-in for firebase-encoders' EncodingException (renamed w9.b_2). */
package w9;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
