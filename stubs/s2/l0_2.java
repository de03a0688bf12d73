/*
 * Stand-in for Media3's PlaybackException (renamed).
 */
package s2;

public class l0_2 extends Exception {
}
