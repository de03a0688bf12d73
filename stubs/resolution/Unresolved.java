/* Stand-in for an unresolved feature group (renamed). */
package resolution;

public final class Unresolved extends ResolveResult {
    public static final Unresolved INSTANCE = new Unresolved();
}
