/* Another name of Kotlin's TransformingSequence (fd.i_2). */
package sequence;

public final class MappedSequence extends fd.i_2 {
    public MappedSequence(Iterable source, functions.Function1 transform) {
        super(source, transform);
    }
}
