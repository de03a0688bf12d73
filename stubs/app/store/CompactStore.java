/* Stand-in for the second copy of Guava's CompactHashMap; the same map as CompactMap. */
package app.store;

import app.collect.CompactMap;

public final class CompactStore extends CompactMap {
}
