/*
 * Stand-in for Media3's MediaSourceEventListener.EventDispatcher entry (renamed): the dispatcher
 * whose listener gets load data.
 */
package app.cast;

public class CacheEntry {
    public Owner owner;

    /* The dispatcher side: its listener. */
    public static class Owner {
        public Listener listener;
    }

    /* Receives load data for a window and period. */
    public interface Listener {
        void onLoadData(Integer windowIndex, app.source.PeriodId periodId, app.source.LoadData loadData);
    }
}
