/*
 * Stand-in for Play services' GoogleApi.Settings (renamed): DEFAULT.
 */
package settings;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
