/*
 * Stand-in for CameraX's SafeCloseImageReaderProxy (renamed); only handed to a listener.
 */
package c0;

public class r1 implements i0.l1_2 {
}
