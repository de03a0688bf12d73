/* Stand-in for one of Media3's extractors, as an extractor factory returns it. */
package extractors;

import extractor.StreamExtractor;

public final class HeaderExtractor implements StreamExtractor {
}
