/*
 * Stand-in for Media3's Player.Commands (renamed); only passed on.
 */
package s2;

public class n0_2 {
}
