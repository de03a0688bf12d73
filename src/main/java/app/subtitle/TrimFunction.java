/*
 * Wraps StringUtil.trim as a reusable one-argument function object: invoke casts its argument to
 * String, trims it and returns the result as a String.
 */
package app.subtitle;

import callables.FunctionReferenceBase;
import functions.UnaryFunction;
import gd.StringUtil;

public final class TrimFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringUtil.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int i4, Class cls, String str, String str2, int i5) {
        super(i4, cls, str, str2, i5);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return StringUtil.trim(str).toString();
    }
}
