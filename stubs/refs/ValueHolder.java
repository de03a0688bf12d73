/* Stand-in for a library holder of one value: the same holder as values.ValueHolder. */
package refs;

public final class ValueHolder extends values.ValueHolder {
}
