/*
 * Stand-in for a camera-pipe camera-id flow collector (renamed): h running flag, i collection job.
 */
package n;

public class e0_2 {
    public Object h;
    public Object i;
}
