/* Stand-in for Media3's SeekMap (renamed); only passed on. */
package extractor;

public final class SeekInfo {
}
