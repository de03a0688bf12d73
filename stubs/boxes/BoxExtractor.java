/* Stand-in for one of Media3's extractors, as an extractor factory returns it. */
package boxes;

import extractor.StreamExtractor;

public final class BoxExtractor implements StreamExtractor {
}
