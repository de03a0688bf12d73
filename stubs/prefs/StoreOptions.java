/*
 * Stand-in for the shared_preferences plugin's pigeon options (renamed): the file to use, null for
 * the default one.
 */
package prefs;

public final class StoreOptions {
    public String fileName;
}
