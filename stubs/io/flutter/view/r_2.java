/* Stand-in for a Flutter view callback interface (renamed view.r_2) that TaggedHandler implements; no member of it is called. */
package io.flutter.view;

public interface r_2 {
}
