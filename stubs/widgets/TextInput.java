/* Stand-in for the EditText that emoji2's helper is attached to (renamed). */
package widgets;

import android.content.Context;
import android.widget.EditText;

public class TextInput extends EditText {
    public TextInput(Context context) {
        super(context);
    }
}
