/*
 * Stand-in for the firebase-encoders field-descriptor calls as R8 outlined them (FieldDescriptor
 * builder: link a property under its annotation class, mark a tag, build; the encoder's throw), and
 * for R8's string-concatenation outlines.
 */
package app.bridge;

import java.util.Map;

public final class ClassChainBuilder {
    public static Object link(Class<?> type, Object property) {
        return Map.of(type, property);
    }

    public static Object mark(Object descriptor, int tag) {
        return Map.of(descriptor, tag);
    }

    public static Object build(Object descriptor) {
        return descriptor;
    }

    public static RuntimeException asThrowable(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String joinInt(int value, String prefix) {
        return prefix + value;
    }
}
