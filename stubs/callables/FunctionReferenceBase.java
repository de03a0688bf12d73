/* Stand-in for Kotlin's FunctionReferenceImpl under this name (TrimFunction's base); intrinsics.ReferenceBase, its bound form, extends it. */
package callables;

public abstract class FunctionReferenceBase {
    protected FunctionReferenceBase() {
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    }
}
