/*
 * Stand-in for Media3's BinarySearchSeeker.TimestampSeeker (renamed j3.i_2): l() searches a
 * window, i() ends the seek.
 */
package j3;

public interface i_2 {
    h_2 l(p_2 input, long targetTimestamp);

    void i();
}
