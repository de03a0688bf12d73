/* Stand-in for Kotlin's CoroutineContext.Element (renamed). */
package contexts;

public interface ContextElement {
}
