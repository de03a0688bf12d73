/*
 * Stand-in for CameraX's OutConfig (renamed): target use case.
 */
package surface;

public class OutputConfig {
    public int target;
}
