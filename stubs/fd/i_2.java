/* Stand-in for Kotlin's TransformingSequence (renamed fd.i_2): the source's items mapped through transform. */
package fd;

import java.util.Iterator;

public class i_2 implements Iterable {
    public final Iterable source;
    public final functions.Function1 transform;

    public i_2(Iterable source, functions.Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(items.next());
            }
        };
    }
}
