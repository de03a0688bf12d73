/* Stand-in for CameraX's feature-group validation failure (renamed). */
package validation;

public final class FeatureValidationException extends Exception {
}
