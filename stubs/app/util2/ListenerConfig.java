/* Stand-in for the configuration a library orientation listener is built with. */
package app.util2;

public final class ListenerConfig {
}
