/*
 * Stand-in for Media3's PlaylistTimeline (renamed): h the child timelines.
 */
package app.cast;

public final class h1_2 extends s2.u0_2 {
    public s2.u0_2[] h = new s2.u0_2[0];

    @Override
    public int o() {
        return h.length;
    }
}
