/* Stand-in for a camera2-pipe graph's state (renamed): config state, session config and parameter maps. */
package app.bridge;

public final class BridgeHost {
    public final State configState = new State();
    public final State sessionConfig = new State();
    public final State sessionParameters = new State();
    public final State requestParameters = new State();

    public static final class State {
        public Object value;

        public Object getValue() {
            return this.value;
        }
    }
}
