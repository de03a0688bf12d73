/* Stand-in for DataStore's State (renamed): its version. */
package datastate;

public class StoreState {
    public int version;
}
