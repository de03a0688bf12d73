/* Stand-in for Kotlin's FunctionReferenceImpl: arity, owner class, name, signature and flags of the referenced function. ad.FunctionRef is another name. */
package ad;

public abstract class FunctionReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
