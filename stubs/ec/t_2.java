/* Stand-in for a camerax plugin reply callback (renamed): a takes the Kotlin Result. */
package ec;

public interface t_2 {
    void a(mc.f_2 result);
}
