/*
 * Stand-in for Media3's TrackGroup (renamed): c the track type.
 */
package s2;

public class v0_2 {
    public int c;
}
