/*
 * Records one output started for a camera frame, together with a one-shot completion flag. deliver
 * passes a result to the listener only on the first call. Any later call throws
 * IllegalStateException naming the output sequence, the formatted frame number and the caller's
 * number. equals and hashCode use the six constructor values and ignore completed, so two
 * instances compare equal whether or not either has been delivered.
 */
package app.camera;

import app.util2.ValueBoxing;

import atomic.AtomicFlag;

import hashing.HashMix;

import intrinsics.EqualityUtil;

import values.MimeTypes;

public final class StartedOutput {

    public final boolean isOutOfOrder;

    public final long cameraFrameNumber;

    public final long cameraTimestamp;

    public final long cameraOutputSequence;

    public final long cameraOutputNumber;

    public final OutputListener outputListener;

    public final AtomicFlag completed;

    public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListener outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        // Each instance gets its own cleared flag, so completion is tracked per object, not per
        // equal value.
        this.completed = ValueBoxing.ofBoolean(false);
    }

    /**
     * number appears only in the failure message and has no effect on delivery.
     */
    public final void deliver(long number, Object result) {
        // trySet picks the winner: the first call reaches the listener, and every later call lands
        // in the else branch, even if it carries a different result.
        if (this.completed.trySet()) {
            this.outputListener.onOutput(result);
        } else {
            String frameNumber = MimeTypes.format(this.cameraFrameNumber);
            String message = "Output " + this.cameraOutputSequence + " at " + frameNumber + " for " + number + " was completed multiple times!";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartedOutput) {
                StartedOutput other = (StartedOutput) obj;
                if (this.isOutOfOrder == other.isOutOfOrder && this.cameraFrameNumber == other.cameraFrameNumber && this.cameraTimestamp == other.cameraTimestamp && this.cameraOutputSequence == other.cameraOutputSequence && this.cameraOutputNumber == other.cameraOutputNumber && EqualityUtil.areEqual(this.outputListener, other.outputListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the boolean's hash times 31. It folds in frame number, timestamp,
        // sequence and output number in that order through HashMix.combine with 31, then adds the
        // listener's hash, covering the same fields that equals compares.
        return this.outputListener.hashCode() + HashMix.combine(this.cameraOutputNumber, HashMix.combine(this.cameraOutputSequence, HashMix.combine(this.cameraTimestamp, HashMix.combine(this.cameraFrameNumber, (Boolean.hashCode(this.isOutOfOrder) * 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartedOutput(isOutOfOrder=");
        sb.append(this.isOutOfOrder);
        sb.append(", cameraFrameNumber=");
        sb.append(MimeTypes.format(this.cameraFrameNumber));
        sb.append(", cameraTimestamp=");
        // The timestamp is wrapped by hand in CameraTimestamp(...) text, while the frame number
        // goes through MimeTypes.format, so the two fields print in different forms.
        sb.append("CameraTimestamp(value=" + this.cameraTimestamp + ")");
        sb.append(", cameraOutputSequence=");
        sb.append(this.cameraOutputSequence);
        sb.append(", ");
        sb.append("cameraOutputNumber=");
        sb.append(this.cameraOutputNumber);
        sb.append(", outputListener=");
        sb.append(this.outputListener);
        sb.append(")");
        return sb.toString();
    }
}
