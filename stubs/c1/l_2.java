/*
 * Stand-in for CameraX's AudioSettings (renamed c1.l_2): b source format, c sample rate, d channel
 * count.
 */
package c1;

public final class l_2 {
    public int b;
    public int c;
    public int d;
}
