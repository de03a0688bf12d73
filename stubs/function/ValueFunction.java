/* Stand-in for a one-argument library function. */
package function;

public interface ValueFunction {
    Object apply(Object value);
}
