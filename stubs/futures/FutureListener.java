/* Stand-in for Guava's FutureCallback (renamed): the same callback as ec.FutureCallback. */
package futures;

public interface FutureListener extends ec.FutureCallback {
}
