/* Stand-in for Media3's MediaItem.LiveConfiguration.Builder (renamed s2.x_2): the default configuration. */
package s2;

public final class x_2 {
}
