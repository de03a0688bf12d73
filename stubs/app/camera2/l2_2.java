/*
 * Stand-in for a CameraX video state value (renamed).
 */
package app.camera2;

public class l2_2 {
}
