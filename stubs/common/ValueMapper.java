/* Stand-in for a library mapping function (renamed). */
package common;

public interface ValueMapper {
    Object apply(Object value);
}
