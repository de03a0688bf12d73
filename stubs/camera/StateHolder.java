/*
 * Stand-in for a camera-pipe state holder (renamed): state.
 */
package camera;

public class StateHolder {
    public Object state;
}
