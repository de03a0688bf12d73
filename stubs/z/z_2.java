/* Stand-in for camera2-pipe's surface tracker (renamed z.z_2); built only. */
package z;

public final class z_2 implements v.e1_2 {
}
