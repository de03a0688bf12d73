/*
 * Stand-in for flutter_secure_storage's cipher migration state (renamed).
 */
package secure;

import android.content.SharedPreferences;

import completion.TaskCompleter;

public final class MigrationSession {
    public TaskCompleter completer;
    public SecureStorage storage;
    public SharedPreferences preferences;
}
