/* Stand-in for a Kotlin suspend function of one argument: copy(argument, continuation). It is a Kotlin Function2 (zc.p_2), g -> copy. */
package zc;

public interface Copier extends p_2 {
    Object copy(Object argument, Object continuation);

    @Override
    default Object g(Object argument, Object continuation) {
        return copy(argument, continuation);
    }
}
