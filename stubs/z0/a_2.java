/* Stand-in for CameraX's audio encoder input settings (renamed z0.a_2); only passed on. */
package z0;

public final class a_2 {
}
