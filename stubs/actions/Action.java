/* Stand-in for a library action (renamed). */
package actions;

public interface Action {
}
