/* Stand-in for CameraX's feature-group resolution result (renamed). */
package resolution;

public abstract class ResolveResult {
}
