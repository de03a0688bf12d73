/* Stand-in for Flutter's PlatformViewsChannel resize callback (renamed). */
package callbacks;

public interface ResizeCallback {
}
