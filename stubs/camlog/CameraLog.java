/*
 * Stand-in for CameraX's Logger (renamed): the same logger as m6.c_2.
 */
package camlog;

public final class CameraLog extends m6.c_2 {
}
