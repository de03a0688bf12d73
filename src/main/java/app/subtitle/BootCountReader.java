/*
 * Reads the device boot count for the trial checkpoint while TrialCheckpoint.readBootCountLocked
 * holds the trial locks.
 */
package app.subtitle;

import android.content.Context;

import java.io.File;

import app.util2.TrialCheckpoint;

public final class BootCountReader {
    public final Context context;

    public BootCountReader(File directory, Context context, int kind) {
        this.context = context;
    }

    public final Object read() {
        return TrialCheckpoint.getBootCount(context);
    }
}
