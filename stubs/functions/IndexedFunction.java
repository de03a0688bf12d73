/* Stand-in for the merged Tink AES-SIV serialization lambdas (index a: 26 serialize parameters, 27 parse parameters, 28 serialize key, 29 parse key); no app job runs them. */
package functions;

public final class IndexedFunction {
    public final int a;

    public IndexedFunction(int a) {
        this.a = a;
    }
}
