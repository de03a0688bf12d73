/* Stand-in for the Flutter PlatformView (renamed platform.f_2): getView(). */
package io.flutter.plugin.platform;

import android.view.View;

public interface f_2 {
    View getView();
}
