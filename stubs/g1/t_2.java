/*
 * Stand-in for a CameraX audio buffer provider (renamed); only stored.
 */
package g1;

public class t_2 {
}
