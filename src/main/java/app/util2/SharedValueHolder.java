/*
 * Keeps one process-wide mutable ProcessorHolder in a static field, which is null until assigned.
 */
package app.util2;

import app.media3.ProcessorHolder;

public abstract class SharedValueHolder {
    public static ProcessorHolder sharedValue;
}
