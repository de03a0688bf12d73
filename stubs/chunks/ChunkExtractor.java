/* Stand-in for one of Media3's extractors, as an extractor factory returns it. */
package chunks;

import extractor.StreamExtractor;

public final class ChunkExtractor implements StreamExtractor {
}
