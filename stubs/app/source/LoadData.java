/*
 * Stand-in for Media3's MediaLoadData (renamed); only passed on.
 */
package app.source;

public class LoadData {
}
