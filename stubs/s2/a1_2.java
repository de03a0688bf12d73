/*
 * Stand-in for Media3's Tracks (renamed); only passed on.
 */
package s2;

public class a1_2 {
}
