/* Stand-in for Kotlin's bound function reference (FunctionReferenceImpl, renamed ad.g): b = the bound receiver; the rest describes the referenced function. intrinsics.ReferenceBase is another name; callables.FunctionReferenceBase the unbound one. */
package ad;

public abstract class g extends callables.FunctionReferenceBase {
    public final int arity;
    public final Object b;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        this.arity = arity;
        this.b = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
