/* Stand-in for the kotlinx.coroutines CancellableContinuation a shared-flow slot waits with; id.r_2 is one. */
package id;

public interface Waiter {
}
