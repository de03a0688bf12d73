/* Stand-in for Media3's ExtractorInput peek methods (renamed). */
package extraction;

public interface InputReader {
    void peekFully(byte[] target, int offset, int length);

    void resetPeek();

    void advancePeek(int length);
}
