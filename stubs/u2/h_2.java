/*
 * Stand-in for Media3's VoiceSpan (renamed): a the voice name; b its Bundle key.
 */
package u2;

public class h_2 {
    public static final String b = "0";
    public String a;
}
