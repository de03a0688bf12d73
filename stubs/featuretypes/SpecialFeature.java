/* Stand-in for CameraX's video stabilization feature (renamed). */
package featuretypes;

import features.GroupFeature;

public interface SpecialFeature extends GroupFeature {
}
