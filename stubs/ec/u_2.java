/* Stand-in for a camerax plugin reply callback (renamed): a takes the Kotlin Result. */
package ec;

public interface u_2 {
    void a(mc.f_2 result);
}
