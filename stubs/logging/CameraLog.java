/*
 * Stand-in for the CameraX Logger under its other name (logging.CameraLog): the same logger as
 * m6.c_2.
 */
package logging;

public final class CameraLog extends m6.c_2 {
}
