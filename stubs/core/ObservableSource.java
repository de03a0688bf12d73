/*
 * Stand-in for CameraX's Observable (renamed).
 */
package core;

import java.util.concurrent.Executor;

public interface ObservableSource {
    void addObserver(Executor executor, StateObserver observer);

    void removeObserver(StateObserver observer);
}
