/*
 * Stand-in for Guava's FutureCallback (renamed): the same callback as ec.FutureCallback.
 */
package futures;

public interface ResultCallback extends ec.FutureCallback {
}
