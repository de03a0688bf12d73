/* Stand-in for Kotlin's lambda / function-reference base (renamed ad.g): b = the bound receiver. */
package ad;

public abstract class g {
    public Object b;
}
