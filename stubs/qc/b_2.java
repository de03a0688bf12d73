/* Stand-in for Kotlin's CombinedContext (renamed qc.b_2): two parts of a coroutine context; get and minusKey look into both. */
package qc;

public final class b_2 implements g {
    public final Object a;
    public final Object b;

    public b_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public g d(Object context) {
        // This only nests the two, while Kotlin's plus skips an empty context and replaces an
        // element with the same key.
        return new b_2(this, context);
    }

    @Override
    public g k(Object key) {
        g first = minus(a, key);
        g second = minus(b, key);
        return first == h_2.a ? second : second == h_2.a ? first : new b_2(first, second);
    }

    @Override
    public Object o(Object key) {
        Object found = get(a, key);
        return found != null ? found : get(b, key);
    }

    static Object get(Object part, Object key) {
        if (part instanceof e_2) {
            return key.equals(((e_2) part).getKey()) ? part : null;
        }
        return part instanceof g ? ((g) part).o(key) : null;
    }

    static g minus(Object part, Object key) {
        if (part instanceof e_2) {
            return key.equals(((e_2) part).getKey()) ? h_2.a : (g) part;
        }
        return part instanceof g ? ((g) part).k(key) : h_2.a;
    }
}
