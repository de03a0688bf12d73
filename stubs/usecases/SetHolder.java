/* Stand-in for CameraX's feature group (renamed): a set of features. */
package usecases;

import java.util.Set;

public final class SetHolder {
    public final Set features;

    public SetHolder(Set features) {
        this.features = features;
    }
}
