/*
 * Stand-in for an ML Kit logging config wrapper (renamed).
 */
package app.store;

import app.config.ConfigHolder;

public final class ConfigWrapper {
    public final ConfigHolder holder;

    public ConfigWrapper(ConfigHolder holder) {
        this.holder = holder;
    }
}
