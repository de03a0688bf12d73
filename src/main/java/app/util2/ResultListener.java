/*
 * Receives a ProcessorHolder result through a single dispatch call.
 */
package app.util2;

import app.media3.ProcessorHolder;

/**
 * Listen for callback results.
 */
public interface ResultListener {
    void dispatch(ProcessorHolder result);
}
