/*
 * Formats log messages as [name] message. The name is a string source as given, or the last
 * dot-separated segment of a class name.
 */
package app.util2;

import app.bridge.FormatUtil;

public abstract class LogTags {
    /**
     * Prefixes the message with the simple class name of the source in brackets,
     * or with the source itself if it is a string.
     */
    public static String tagFor(Object source, String message) {
        String name;
        if (source instanceof String) {
            name = (String) source;
        } else {
            Class<?> clazz = source.getClass();
            String className = clazz.getName();
            // A Class source names the class it represents, not java.lang.Class; e.g.
            // a.b.Outer$Inner yields Outer$Inner, since only dots split the name.
            if (source instanceof Class<?>) {
                className = ((Class<?>) source).getName();
            }
            String[] seg = className.split("\\.");
            int last = seg.length;
            name = last != 0 ? seg[last - 1] : "";
        }
        return FormatUtil.concat("[", name,
            "] ",
            message);
    }
}
