/* Stand-in for Media3's ExtractorsFactory (j3.r_2, whose g() is createExtractors). */
package extractor;

public interface ExtractorListFactory extends j3.r_2 {
    StreamExtractor[] createExtractors();

    @Override
    default j3.o_2[] g() { return createExtractors(); }
}
