/*
 * Stand-in for the record plugin's encoder (renamed): a() starts, encode() takes a PCM chunk.
 */
package ya;

public class a_2 {
    public void a() {
    }

    public void encode(byte[] chunk) {
    }
}
