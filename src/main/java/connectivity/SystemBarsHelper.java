/*
 * Thin static wrappers over the platform calls that set window insets and change system bar
 * appearance bits.
 */
package connectivity;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    public static void applyInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    public static void clearAppearance(WindowInsetsController controller, int appearance) {
        // The second argument is the mask, so passing 0 clears exactly the given bits; the setters
        // below change only the bits with values 16 and 8.
        controller.setSystemBarsAppearance(0, appearance);
    }

    public static void setNavigationBarLight(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static void setStatusBarLight(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }
}
