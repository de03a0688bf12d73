/* Stand-in for Kotlin's bound function reference (FunctionReferenceImpl, renamed ad.g): b = the bound receiver; the rest (callables.FunctionReferenceBase) describes the referenced function. intrinsics.ReferenceBase is another name. */
package ad;

public abstract class g extends callables.FunctionReferenceBase {
    public final Object b;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, owner, name, signature, flags);
        this.b = receiver;
    }
}
