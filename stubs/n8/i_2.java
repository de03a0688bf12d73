/* Stand-in for Media3 Transformer's ProgressHolder (renamed n8.i_2): a = progress in percent. */
package n8;

public final class i_2 {
    public int a;
    public int b;

    public i_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
