/*
 * Stand-in for a camera-pipe holder of a job (renamed).
 */
package s;

public final class v1_2 {
    public id.r_2 c;
}
