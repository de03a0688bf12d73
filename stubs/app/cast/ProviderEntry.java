/* Stand-in for a library provider entry: a factory and its settings. */
package app.cast;

import factories.DefaultFactory;
import immutables.SharedDefaults;

public final class ProviderEntry {
    public final DefaultFactory factory;
    public final SharedDefaults defaults;

    public ProviderEntry(DefaultFactory factory, SharedDefaults defaults) {
        this.factory = factory;
        this.defaults = defaults;
    }
}
