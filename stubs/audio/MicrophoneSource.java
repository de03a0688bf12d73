/*
 * Stand-in for CameraX's AudioSource (app.core.AudioSource, which holds state, its state number):
 * sending whether audio is sent, pendingNotify a state notice still owed.
 */
package audio;

public final class MicrophoneSource extends app.core.AudioSource {
    public boolean sending;
    public boolean pendingNotify;

    public void setState(int state) {
        this.state = state;
    }

    public void stopSendingAudio() {
        sending = false;
    }

    public void notifyState() {
        pendingNotify = false;
    }
}
