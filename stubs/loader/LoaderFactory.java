/*
 * Stand-in for Media3's DataSource.Factory (renamed).
 */
package loader;

public interface LoaderFactory {
    Loader createLoader();
}
