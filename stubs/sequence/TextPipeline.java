/* Another name of Kotlin's Sequence.toList (fd.e_2.b). */
package sequence;

import java.util.List;

public final class TextPipeline {
    public static List process(Iterable sequence) {
        return fd.e_2.b(sequence);
    }
}
