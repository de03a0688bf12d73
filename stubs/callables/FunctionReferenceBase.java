/* Stand-in for Kotlin's FunctionReferenceImpl: arity, owner class, name, signature and flags of the
 * referenced function. ad.FunctionReference and ad.FunctionRef are its other names; ad.g (and
 * intrinsics.ReferenceBase), its bound form, extends it. */
package callables;

public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
