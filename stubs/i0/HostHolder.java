/* Stand-in for a CameraX holder (renamed) whose host's view model keeps observers. */
package i0;

import java.util.ArrayList;
import java.util.List;

public final class HostHolder {
    public Host host;

    public Host getHost() {
        return this.host;
    }

    public static final class Host {
        public final ViewModel viewModel = new ViewModel();

        public ViewModel getViewModel() {
            return this.viewModel;
        }
    }

    public static final class ViewModel {
        public final List observers = new ArrayList();

        public void removeObserver(androidx.lifecycle.z_2 observer) {
            this.observers.remove(observer);
        }
    }
}
