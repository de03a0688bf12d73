/* Stand-in for Kotlin's Intrinsics (renamed ad.h_2): a/areEqual, c/throwUninitializedProperty. EqualityUtil (several packages) are its other names. */
package ad;

import java.util.Objects;

public class h_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void c(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedProperty(String propertyName) {
        c(propertyName);
    }
}
