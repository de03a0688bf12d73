/*
 * Stand-in for Media3's DataSource (renamed).
 */
package loader;

public class Loader {
}
