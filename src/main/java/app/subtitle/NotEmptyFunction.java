/*
 * A reusable singleton function object, referring to StringUtil.isNotEmpty, that reports whether a
 * string has at least one character.
 */
package app.subtitle;

import ad.FunctionReference;
import gd.StringUtil;
import zc.Function1;

public final class NotEmptyFunction extends FunctionReference implements Function1 {
    public static final NotEmptyFunction INSTANCE = new NotEmptyFunction(1, StringUtil.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public NotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // Because of the cast and the length call, a non-String argument throws ClassCastException
        // and null throws NullPointerException.
        String s = (String) o;
        return Boolean.valueOf(s.length() > 0);
    }
}
