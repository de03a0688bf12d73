/* Stand-in for Play services' DynamiteModule.LoadingException (renamed). */
package modules;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
