/*
 * Holds the state of one speech-recognition run: the reply to answer, the recognizer, the file
 * descriptor, the raw file and an on-device flag, plus a timeout and the last segment that are
 * assigned later. equals, hashCode and toString cover all seven fields, including the two mutable
 * ones, so an instance's hash changes whenever timeout or lastSegment is reassigned.
 */
package app.subtitle;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;

import java.io.File;

import intrinsics.EqualityUtil;

public final class ActiveRecognition
{
    public final ImportReply result;
    public final SpeechRecognizer recognizer;
    public final ParcelFileDescriptor descriptor;
    public final File rawFile;
    public final boolean onDevice;
    /**
     * Null until assigned; compared and hashed with null treated as a value of its own.
     */
    public TaskRunnable timeout;
    /**
     * Null until assigned; like timeout, it takes part in equality and hashing.
     */
    public Bundle lastSegment;

    public ActiveRecognition(final ImportReply result, final SpeechRecognizer recognizer, final ParcelFileDescriptor descriptor, final File rawFile, final boolean onDevice) {
        this.result = result;
        this.recognizer = recognizer;
        this.descriptor = descriptor;
        this.rawFile = rawFile;
        this.onDevice = onDevice;
        this.timeout = null;
        this.lastSegment = null;
    }

    @Override
    public final boolean equals(final Object o) {
        // The five constructor fields are compared with their own equals and must not be null,
        // while timeout and lastSegment are compared null-tolerantly.
        return this == o || (o instanceof ActiveRecognition && this.result.equals(((ActiveRecognition)o).result) && this.recognizer.equals(((ActiveRecognition)o).recognizer) && this.descriptor.equals(((ActiveRecognition)o).descriptor) && this.rawFile.equals(((ActiveRecognition)o).rawFile) && this.onDevice == ((ActiveRecognition)o).onDevice && EqualityUtil.areEqual(this.timeout, ((ActiveRecognition)o).timeout) && EqualityUtil.areEqual(this.lastSegment, ((ActiveRecognition)o).lastSegment));
    }

    @Override
    public final int hashCode() {
        // Dereferences the five constructor fields directly, so none of them may be null; the
        // nullable fields contribute 0.
        final int result = this.result.hashCode();
        final int recognizer = this.recognizer.hashCode();
        final int descriptor = this.descriptor.hashCode();
        final int rawFile = this.rawFile.hashCode();
        final int hashCode = Boolean.hashCode(this.onDevice);
        final TaskRunnable timeout = this.timeout;
        int hashCode2;
        if (timeout == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = timeout.hashCode();
        }
        final Bundle lastSegment = this.lastSegment;
        int hashCode3 = 0;
        if (lastSegment != null) {
            hashCode3 = lastSegment.hashCode();
        }
        // Fields are folded in declaration order, multiplying the running total by 31 before
        // adding each one, so the same values in a different order give a different hash.
        return (((((result * 31 + recognizer) * 31 + descriptor) * 31 + rawFile) * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        final ImportReply result = this.result;
        final SpeechRecognizer recognizer = this.recognizer;
        final ParcelFileDescriptor descriptor = this.descriptor;
        final File rawFile = this.rawFile;
        final boolean onDevice = this.onDevice;
        final TaskRunnable timeout = this.timeout;
        final Bundle lastSegment = this.lastSegment;
        final StringBuilder sb = new StringBuilder("ActiveRecognition(result=");
        sb.append(result);
        sb.append(", recognizer=");
        sb.append(recognizer);
        sb.append(", descriptor=");
        sb.append(descriptor);
        sb.append(", rawFile=");
        sb.append(rawFile);
        sb.append(", onDevice=");
        sb.append(onDevice);
        sb.append(", timeout=");
        sb.append(timeout);
        sb.append(", lastSegment=");
        sb.append(lastSegment);
        sb.append(")");
        return sb.toString();
    }
}
