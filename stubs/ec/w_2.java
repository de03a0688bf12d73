/* Stand-in for the pigeon registrar's strong-reference cleanup (renamed): b is the identifier. */
package ec;

public final class w_2 {
    public long b;
}
