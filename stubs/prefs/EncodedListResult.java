/*
 * Stand-in for the shared_preferences plugin's encoded-list answer (renamed).
 */
package prefs;

public final class EncodedListResult {
    public final String jsonEncodedValue;
    public final EncodedListType type;

    public EncodedListResult(String jsonEncodedValue, EncodedListType type) {
        this.jsonEncodedValue = jsonEncodedValue;
        this.type = type;
    }
}
