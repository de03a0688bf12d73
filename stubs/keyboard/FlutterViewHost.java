/*
 * Stand-in for Flutter's FlutterView (renamed) as the keyboard manager sees it: its text input
 * plugin and its messenger.
 */
package keyboard;

import android.content.Context;
import android.widget.FrameLayout;

public final class FlutterViewHost extends FrameLayout implements KeyboardViewDelegate {
    public io.flutter.plugin.editing.j_2 textInput;
    public zb.f_2 messenger;

    public FlutterViewHost(Context context) {
        super(context);
    }

    public zb.f_2 getBinaryMessenger() {
        return messenger;
    }
}
