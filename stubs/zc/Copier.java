/* Stand-in for a Kotlin suspend function of one argument: copy(argument, continuation). */
package zc;

public interface Copier {
    Object copy(Object argument, Object continuation);
}
