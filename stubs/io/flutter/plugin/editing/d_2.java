/*
 * Stand-in for the Flutter InputConnectionAdaptor (renamed editing.d_2): d = the edited text,
 * e = the editor info; d/e move the selection horizontally/vertically (no layout here: by one
 * character, at the ends of the text) and say whether it moved.
 */
package io.flutter.plugin.editing;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public final class d_2 extends BaseInputConnection {
    public final SpannableStringBuilder d;
    public final EditorInfo e;

    public d_2(View view, SpannableStringBuilder d, EditorInfo e) {
        super(view, true);
        this.d = d;
        this.e = e;
    }

    public boolean d(boolean left, boolean extend) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        int target = Math.max(0, Math.min(d.length(), end + (left ? -1 : 1)));
        if (target == end && (extend || start == end)) return false;
        setSelection(extend ? start : target, target);
        return true;
    }

    public boolean e(boolean up, boolean extend) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        int target = up ? 0 : d.length();
        if (target == end && (extend || start == end)) return false;
        setSelection(extend ? start : target, target);
        return true;
    }
}
