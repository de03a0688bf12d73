/* Stand-in for Kotlin's FunctionReferenceImpl: callables.FunctionReferenceBase. ad.FunctionRef is another name. */
package ad;

public abstract class FunctionReference extends callables.FunctionReferenceBase {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
