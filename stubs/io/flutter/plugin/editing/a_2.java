/* Stand-in for a Flutter text-editing callback interface (renamed editing.a_2) that TaggedHandler implements; no member of it is called. */
package io.flutter.plugin.editing;

public interface a_2 {
}
