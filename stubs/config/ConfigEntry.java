/* Stand-in for a library config entry (renamed). */
package config;

public final class ConfigEntry {
}
