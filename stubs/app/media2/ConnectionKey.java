/* Stand-in for Play services' connection key: the service action in a package, and the intent that binds it. */
package app.media2;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ConnectionKey {
    public final String action;
    public final String packageName;

    public ConnectionKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public Intent createIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionKey && Objects.equals(action, ((ConnectionKey) o).action)
                && Objects.equals(packageName, ((ConnectionKey) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return action;
    }
}
