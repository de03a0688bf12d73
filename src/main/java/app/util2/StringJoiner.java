/*
 * Joins list items with newline separators, appending CharSequence items directly and other items
 * through toString().
 */
package app.util2;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

import logging.Logger;

public abstract class StringJoiner {
    public static String joinLines(AbstractList strings) {
        Iterator iterator = strings.iterator();
        StringBuilder builder = new StringBuilder();

        try {
            // An empty list gives an empty string; e.g. [a, b, c] gives a, newline, b, newline, c,
            // with no trailing newline.
            if (iterator.hasNext()) {
                Object item = iterator.next();
                // A null item throws NullPointerException, and no result is returned.
                Objects.requireNonNull(item);
                ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());

                while (iterator.hasNext()) {
                    ((Appendable) builder).append("\n");
                    item = iterator.next();
                    Objects.requireNonNull(item);
                    ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                }
            }
        } catch (IOException e) {
            // An IOException is logged and null is returned rather than a partial string.
            Logger.error(e);
            return null;
        }

        return builder.toString();
    }
}
