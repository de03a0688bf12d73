/*
 * Stand-in for an ML Kit logging enum (renamed): thick or thin client.
 */
package app.store;

public enum ThicknessType {
    TYPE_THICK, TYPE_THIN
}
