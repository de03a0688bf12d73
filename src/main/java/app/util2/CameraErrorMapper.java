/*
 * Classifies integer camera error codes: one static check says whether a code is recoverable, and
 * another turns the code into a CameraErrorState. The two methods share no state and can be called
 * in any order.
 */
package app.util2;

import camera.CameraLog;
import camera2.CameraErrorState;
import errors.CameraError;

public abstract class CameraErrorMapper {

    /**
     * Returns true only for codes 1, 2, 4 and 6. Every other int, including negatives, counts as
     * unrecoverable.
     */
    public static boolean isRecoverable(int errorCode) {
        switch (errorCode) {
            case 1:
            case 2:
            case 4:
            case 6:
                return true;
            default:
                return false;
        }
    }

    // Maps a camera error code to its error state; unknown codes are logged and yield null.
    public static CameraErrorState toErrorState(int errorCode) {
        // Codes 0 through 13 all resolve to a state. Several codes share one; for example, code 6
        // gives state 2, just as code 1 does.
        int state;
        switch (errorCode) {
            case 0:
            case 5:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
                // Seven codes collapse into state 6, so a state cannot be mapped back to a single
                // code.
                state = 6;
                break;
            case 1:
            case 6:
                state = 2;
                break;
            case 2:
                state = 1;
                break;
            case 3:
                state = 5;
                break;
            case 4:
                state = 3;
                break;
            case 9:
                state = 4;
                break;
            case 10:
                state = 7;
                break;
            default:
                // Any code outside 0 to 13, such as 14 or -1, lands here.
                CameraLog.logError(CameraError.fromCode(errorCode), "Unexpected CameraError: ");
                return null;
        }
        return new CameraErrorState(state);
    }
}
