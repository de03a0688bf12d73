/* Stand-in for DataStore's ReadException state (renamed). */
package datastate;

public final class StaleState extends StoreState {
}
