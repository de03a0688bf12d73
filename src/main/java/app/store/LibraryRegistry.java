/*
 * Keeps one shared InstanceCache and returns the LibraryInstance it yields for a LibraryOptions
 * key that wraps the requested name.
 */
package app.store;

import app.cache.InstanceCache;

public abstract class LibraryRegistry {
  /**
   * Created lazily on the first getLibrary call; being public and non-final, it can also be set
   * from outside.
   */
  public static InstanceCache cache;

  /**
   * Returns the cached {@link LibraryInstance} for the given library name, creating it on first use.
   */
  public static synchronized LibraryInstance getLibrary(String libraryName) {
    // A null name fails before the cache is touched.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    // Bit flags of the required properties that have been set
    byte setProperties = (byte) ((byte) 1 | 2);
    if (setProperties == 3) {
      LibraryOptions key =
              new LibraryOptions(libraryName);
      LibraryInstance instance;
      // The static synchronized method already holds this lock, so the block re-enters it;
      // creation and lookup both run under that single lock.
      synchronized (LibraryRegistry.class) {
        if (cache == null) {
          cache = new InstanceCache(2);
        }
        instance = (LibraryInstance) cache.get(key);
      }
      return instance;
    }
    StringBuilder missing = new StringBuilder();
    if ((setProperties & 1) == 0) {
      missing.append(" enableFirelog");
    }
    if ((setProperties & 2) == 0) {
      missing.append(" firelogEventType");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }
}
