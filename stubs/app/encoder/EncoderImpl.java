/*
 * Stand-in for CameraX's EncoderImpl (renamed): its state, codec and reset flags; the state
 * changes the codec steps make.
 */
package app.encoder;

import android.media.MediaCodec;

public class EncoderImpl {
    public int state = 1;
    public String tag = "EncoderImpl";
    public Object input;
    public boolean inputReleased;
    public boolean stopOnReset;
    public boolean codecReset;
    public MediaCodec mediaCodec;

    public void setState(int state) {
        this.state = state;
    }

    public void releaseCodec() {
        mediaCodec.release();
        setState(8);
    }

    public void resetCodec() {
        mediaCodec.reset();
        codecReset = false;
    }

    public void start() {
        setState(2);
    }

    public void pause() {
        setState(3);
    }
}
