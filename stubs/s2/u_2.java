/* Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (renamed s2.u_2): the default, unclipped item. */
package s2;

public final class u_2 {
}
