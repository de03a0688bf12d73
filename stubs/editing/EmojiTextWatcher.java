/* Stand-in for emoji2's EmojiTextWatcher (renamed); the stand-in leaves text as typed. */
package editing;

import android.text.Editable;
import android.text.TextWatcher;
import widgets.TextInput;

public final class EmojiTextWatcher implements TextWatcher {
    public final TextInput input;

    public EmojiTextWatcher(TextInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty here, whereas emoji2 runs emoji processing over the changed range.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
