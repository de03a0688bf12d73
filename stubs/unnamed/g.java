/* Stand-in for a pigeon-generated message codec (renamed unnamed.g; a = which API's codec). Messages pass as Java objects. */
package unnamed;

public class g implements zb.l_2 {
    public final int a;

    public g(int a) {
        this.a = a;
    }
}
