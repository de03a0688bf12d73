/* Stand-in for DataStore's Final state (renamed). */
package datastate;

public final class FinalState extends StoreState {
}
