/*
 * Stand-in for a library event value (renamed); only passed around.
 */
package session;

public final class Event {
}
