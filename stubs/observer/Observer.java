/*
 * Stand-in for a library observer (renamed); only stored.
 */
package observer;

public class Observer {
}
