/*
 * Stand-in for Media3's DefaultHttpDataSource.Factory (renamed): request properties and timeouts.
 */
package http;

public class HttpLoaderFactory implements loader.LoaderFactory {
    public Object requestProperties;
    public int connectTimeoutMs;
    public int readTimeoutMs;

    @Override
    public loader.Loader createLoader() {
        return new loader.Loader();
    }
}
