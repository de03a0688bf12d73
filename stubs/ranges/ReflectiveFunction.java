/* Stand-in for Kotlin's IntProgression (first..last by step), iterated as Integers. */
package ranges;

import java.util.Iterator;

public final class ReflectiveFunction implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public ReflectiveFunction(int first, int last, int step) {
        this.first = first;
        this.last = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step).getLast();
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
