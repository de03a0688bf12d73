/*
 * Stand-in for a camera-pipe config mapper (renamed); the stand-in config maps to itself.
 */
package app.state;

public class StateMapper {
    public static Object map(app.config.CaptureConfig config) {
        return config;
    }
}
