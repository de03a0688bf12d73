/* Stand-in for Tika's TikaConfigException. */
package org.apache.tika.exception;

/**
 * Extends Exception directly here, while Tika's TikaConfigException extends TikaException.
 */
public final class TikaConfigException extends Exception {
    public TikaConfigException(String message) {
        super(message);
    }
}
