/* Stand-in for the error a failed reflective library call throws. */
package reflect;

public final class ReflectionError extends Error {
}
