/* Stand-in for a library keyed store (renamed). */
package common;

public final class KeyedStore {
}
