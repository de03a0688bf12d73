/*
 * Stand-in for Media3's DefaultDataSource (renamed): the context and the network loader it wraps.
 */
package loader;

import android.content.Context;

public class DefaultLoader extends Loader {
    public final Context context;
    public final Loader base;

    public DefaultLoader(Context context, Loader base) {
        this.context = context;
        this.base = base;
    }
}
