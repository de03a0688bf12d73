/* Stand-in for Media3's Extractor (j3.o_2). */
package extractor;

public interface StreamExtractor extends j3.o_2 {
}
