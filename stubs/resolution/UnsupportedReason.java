/* Stand-in for CameraX's unsupported-feature reason (renamed): required use cases and feature. */
package resolution;

import features.GroupFeature;

public final class UnsupportedReason {
    public final String requiredUseCases;
    public final GroupFeature feature;

    public UnsupportedReason(String requiredUseCases, GroupFeature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
