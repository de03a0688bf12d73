/*
 * Stand-in for Media3's MediaMetadata (renamed): B the empty metadata.
 */
package s2;

public class f0_2 {
    public static final f0_2 B = new f0_2();
}
