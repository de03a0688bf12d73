/*
 * Stand-in for CameraX's AudioSourceAccessException (renamed).
 */
package c1;

public class f_2 extends Exception {
}
