/*
 * Stand-in for AndroidX's MutableLiveData (renamed): i() observes forever.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public final List<z_2> observers = new ArrayList<>();

    public void i(z_2 observer) {
        observers.add(observer);
    }
}
