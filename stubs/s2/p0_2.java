/*
 * Stand-in for Media3's Player.PositionInfo (renamed); only passed on.
 */
package s2;

public class p0_2 {
}
