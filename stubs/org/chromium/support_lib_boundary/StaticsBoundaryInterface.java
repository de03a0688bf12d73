/* Stand-in for androidx.webkit's statics boundary interface. */
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
