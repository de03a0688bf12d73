/* Stand-in for the shared default settings a provider entry is built with. */
package immutables;

public final class SharedDefaults {
    public static final SharedDefaults DEFAULT = new SharedDefaults();
}
