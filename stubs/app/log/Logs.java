/*
 * Stand-in for CameraX's Logger (renamed): the same logger as m6.c_2.
 */
package app.log;

public final class Logs extends m6.c_2 {
}
