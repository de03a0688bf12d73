/* Stand-in for a library settings store (renamed). */
package settings;

public final class SettingsStore {
}
