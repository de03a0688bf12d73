/*
 * Stand-in for an ML Kit logging config (renamed): the backend it holds.
 */
package app.config;

import app.store.Backend;

public final class ConfigHolder {
    public Backend backend;
}
