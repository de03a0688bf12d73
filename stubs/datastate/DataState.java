/* Stand-in for DataStore's Data state (renamed). */
package datastate;

public final class DataState extends StoreState {
}
