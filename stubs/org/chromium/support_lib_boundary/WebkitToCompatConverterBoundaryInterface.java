/* Stand-in for androidx.webkit's converter boundary interface. */
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
