/*
 * Stand-in for a Media3 media source factory (renamed); only passed on.
 */
package loader;

public class LoaderSource {
}
