/* Stand-in for a vision mapping lambda (renamed): a line parcel to a line result. */
package support;

import java.util.function.Function;

public final class LineMapper implements Function {
    public final int kind;

    public LineMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        vision.LineItem line = (vision.LineItem) item;
        return new textresult.LineResult(line.text, line.language);
    }
}
