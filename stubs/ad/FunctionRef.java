/* Another name of Kotlin's FunctionReferenceImpl (ad.FunctionReference). */
package ad;

public abstract class FunctionRef extends FunctionReference {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
