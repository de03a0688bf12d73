/*
 * Stand-in for the shared_preferences plugin's host API (renamed) as the merged DataHolder answers
 * it, together with the camera-pipe session-support check that the same merged class answers.
 */
package factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import i0.SessionConfig;
import prefs.EncodedListResult;
import prefs.StoreOptions;

public interface InstanceFactory {
    String getString(String key, StoreOptions options);

    ArrayList getStringList(String key, StoreOptions options);

    EncodedListResult getEncodedValue(String key, StoreOptions options);

    Boolean getBoolean(String key, StoreOptions options);

    Long getLong(String key, StoreOptions options);

    Double getDouble(String key, StoreOptions options);

    void setString(String key, String value, StoreOptions options);

    void putString2(String key, String value, StoreOptions options);

    void putStringList(String key, List value, StoreOptions options) throws IOException;

    void putBoolean2(String key, boolean value, StoreOptions options);

    void putLong3(String key, long value, StoreOptions options);

    void putDouble(String key, double value, StoreOptions options);

    List getAllKeys(List allowList, StoreOptions options);

    Map getAllValues(List allowList, StoreOptions options);

    void removeKeys(List allowList, StoreOptions options);

    boolean isSessionSupported(SessionConfig sessionConfig);
}
