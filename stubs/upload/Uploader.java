/*
 * Stand-in for datatransport's Uploader (renamed): its event store.
 */
package upload;

public class Uploader {
    public Object store;
}
