/* Stand-in for a library queue that DispatchTask kind 9 only null-checks. */
package queue;

public final class InternalQueue {
}
