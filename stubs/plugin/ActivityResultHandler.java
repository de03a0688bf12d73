/* Stand-in for the Flutter PluginRegistry.ActivityResultListener: onActivityResult says whether it handled the result. */
package plugin;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
