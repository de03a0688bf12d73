/*
 * Stand-in for Media3's PlaybackParameters (renamed); only passed on.
 */
package s2;

public class m0_2 {
}
