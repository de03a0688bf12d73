/* Stand-in for a library defaults object (renamed). */
package defaults;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
