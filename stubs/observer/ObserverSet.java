/*
 * Stand-in for a library observer set (renamed): observers, the active index and dispatch().
 */
package observer;

import java.util.ArrayList;
import java.util.List;

public class ObserverSet {
    public final List<Observer> observers = new ArrayList<>();
    public int activeIndex = -1;

    public void dispatch() {
    }
}
