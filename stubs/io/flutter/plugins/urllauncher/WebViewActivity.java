/* Stand-in for the url_launcher plugin's WebViewActivity (the in-app web page); a close broadcast finishes it. */
package io.flutter.plugins.urllauncher;

import android.app.Activity;

public final class WebViewActivity extends Activity {
}
