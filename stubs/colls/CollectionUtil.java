/* Stand-in for Kotlin collection helpers (renamed): collections.CollectionUtil. */
package colls;

public final class CollectionUtil extends collections.CollectionUtil {
}
