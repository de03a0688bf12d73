/*
 * Stand-in for a camerax plugin picture request (renamed); only passed on.
 */
package app.camera2;

public class RequestItem {
}
