/* Stand-in for one of Media3's extractors, as an extractor factory returns it. */
package tags;

import extractor.StreamExtractor;

public final class TagExtractor implements StreamExtractor {
}
