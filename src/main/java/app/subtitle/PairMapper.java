/*
 * Adapts FoldFunction to BiFunction: apply passes both arguments to the mapper's g and returns its
 * result unchanged.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

import java.util.function.BiFunction;

public final class PairMapper implements BiFunction {

    public final FoldFunction mapper;

    public PairMapper(FoldFunction mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object left, Object right) {
        byte[] bytes = MainActivity.SQLITE_HEADER;
        return mapper.g(left, right);
    }
}
