/*
 * Stand-in for Media3's FrameInfo (renamed); only passed on.
 */
package app.timeline;

public class FrameInfo {
}
