/* Another name of Kotlin's bound function reference (ad.g): receiver is the bound object. */
package intrinsics;

public abstract class ReferenceBase extends ad.g {
    public final Object receiver;

    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.receiver = receiver;
    }
}
