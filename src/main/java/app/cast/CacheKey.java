/*
 * A value key whose identity is its ReadOnlyList config; DEFAULT is built from a TaggedHandler whose
 * target is set by hand after construction.
 */
package app.cast;

import app.collect.ReadOnlyList;

import java.util.Objects;

public final class CacheKey
{
    public static final CacheKey DEFAULT;
    public final ReadOnlyList config;
    
    static {
        final TaggedHandler handler = new TaggedHandler(0, false);
        handler.target = ReadOnlyList.of(2, 1, 5);
        DEFAULT = new CacheKey(handler);
    }
    
    public CacheKey(final TaggedHandler taggedHandler) {
        // The handler's target must already be a ReadOnlyList; the constructor casts it and does not
        // keep the handler.
        this.config = (ReadOnlyList)taggedHandler.target;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof CacheKey && this.config.equals(((CacheKey)o).config);
    }
    
    @Override
    public final int hashCode() {
        // Every other hashed value is constant, so only config sets the hash, which agrees with
        // equals comparing config alone.
        return Objects.hash(new Object[] { this.config, null, null, true, true, true, true, true });
    }
}
