/* Stand-in for the vision INativeTextRecognizerCreator interface (renamed). */
package vision;

import android.os.IInterface;

public interface RecognizerCreator extends IInterface {
}
