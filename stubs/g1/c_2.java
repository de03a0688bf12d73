/*
 * Stand-in for a CameraX camera-pipe runtime shutdown state (renamed): a lazy value, the id cache
 * and collector, the stopped flag.
 */
package g1;

public class c_2 {
    public Object a;
    public Object e;
    public Object f;
    public Object j;
}
