/* Stand-in for a camera2-pipe graph object (renamed a0.c_2): d is the value it hands on. */
package a0;

public final class c_2 {
    public Object d;
}
