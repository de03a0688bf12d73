/*
 * Stand-in for Media3's ExtractorInput (renamed j3.p_2; extraction.InputReader has its other peek
 * methods): position, length, and v() peeks bytes into a buffer.
 */
package j3;

public interface p_2 extends extraction.InputReader {
    long getPosition();

    long getLength();

    void v(byte[] target, int offset, int length);
}
