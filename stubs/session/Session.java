/*
 * Stand-in for a library session (renamed); only passed around.
 */
package session;

public final class Session {
}
