/*
 * Stand-in for Media3's MediaPeriodId (renamed): a period uid, b ad group index, c ad index; b()
 * tells an ad period.
 */
package e3;

public final class a0_2 extends app.source.PeriodId {
    public Object a;
    public int b = -1;
    public int c = -1;

    public boolean b() {
        return b != -1;
    }
}
