/* Stand-in for a library action that carries a value (renamed). */
package actions;

public final class ValueAction implements Action {
    public Object value;
}
