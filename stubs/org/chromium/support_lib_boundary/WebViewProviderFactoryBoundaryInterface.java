/* Stand-in for androidx.webkit's boundary interface to the WebView provider factory. */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
