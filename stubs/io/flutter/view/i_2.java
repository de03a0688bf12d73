/* Stand-in for the Flutter AccessibilityBridge (renamed view.i_2). */
package io.flutter.view;

public final class i_2 {
}
