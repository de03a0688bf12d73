/* Stand-in for a library config source (renamed). */
package config;

public final class ConfigSource {
}
