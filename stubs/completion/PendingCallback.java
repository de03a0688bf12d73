/* Stand-in for a Play services pending listener (renamed). */
package completion;

public final class PendingCallback {
}
