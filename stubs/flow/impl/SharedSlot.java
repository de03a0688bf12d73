/* Stand-in for a kotlinx.coroutines SharedFlow collector slot. */
package flow.impl;

public final class SharedSlot {
}
