/* Stand-in for the Flutter TextInputPlugin (renamed editing.j_2): b = the input method manager, j = the current input connection. */
package io.flutter.plugin.editing;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public final class j_2 {
    public InputMethodManager b;
    public InputConnection j;
}
