/*
 * Stand-in for two Kotlin sequences under one name: (text, 3) the lines of a text (lineSequence),
 * (items, predicate) the items the predicate keeps (filter).
 */
package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextSource implements Iterable {
    public final Iterable source;
    public final functions.Function1 predicate;

    public TextSource(CharSequence text, int kind) {
        this.source = kotlin.text.StringsKt.lines(text);
        this.predicate = null;
    }

    public TextSource(Iterable items, functions.Function1 predicate) {
        this.source = items;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        if (predicate == null) {
            return source.iterator();
        }
        List kept = new ArrayList();
        for (Object item : source) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}
