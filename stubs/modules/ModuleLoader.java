/* Stand-in for Play services' DynamiteModule (renamed): with no module host here, classes load from the app itself. */
package modules;

import android.content.Context;
import android.os.IBinder;

public final class ModuleLoader {
    public static final Object defaultPolicy = new Object();
    public final Context context;

    public ModuleLoader(Context context) {
        this.context = context;
    }

    /**
     * Ignores policy and module id and never throws, unlike DynamiteModule.load.
     */
    public static ModuleLoader load(Context context, Object policy, String moduleId) {
        return new ModuleLoader(context);
    }

    public IBinder instantiate(String className) throws ModuleLoadException {
        try {
            return (IBinder) this.context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new ModuleLoadException("Failed to instantiate module class: " + className, e);
        }
    }
}
