/*
 * Stand-in for Media3's PlaybackInfo (renamed): a timeline, b period id, d requested content
 * position, r and s positions (us).
 */
package app.cast;

public final class c1_2 {
    public s2.u0_2 a = s2.u0_2.a;
    public e3.a0_2 b = new e3.a0_2();
    public long d;
    public long r;
    public long s;
}
