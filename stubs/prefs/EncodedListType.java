/*
 * Stand-in for the shared_preferences plugin's string-list encoding kind (renamed).
 */
package prefs;

public enum EncodedListType {
    JSON_ENCODED, PLATFORM_ENCODED, UNEXPECTED_STRING
}
