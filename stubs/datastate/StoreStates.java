/* Stand-in for DataStore's UnInitialized state (renamed). */
package datastate;

public final class StoreStates {
    public static final StoreState INITIAL = new StoreState();
}
