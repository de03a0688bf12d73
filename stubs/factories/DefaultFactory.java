/* Stand-in for the default factory a provider entry is built with. */
package factories;

public final class DefaultFactory {
}
