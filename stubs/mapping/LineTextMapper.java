/* Stand-in for a vision mapping lambda (renamed): a line result to its text. */
package mapping;

import java.util.function.Function;

public final class LineTextMapper implements Function {
    public final int kind;

    public LineTextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object line) {
        return ((textresult.LineResult) line).text;
    }
}
