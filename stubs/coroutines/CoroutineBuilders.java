/* Another name of the kotlinx.coroutines runBlocking builder (id.CoroutineUtils.runBlocking). */
package coroutines;

public final class CoroutineBuilders {
    public static Object runBlocking(kotlin.jvm.functions.Function2 block) {
        return id.CoroutineUtils.runBlocking(null, block);
    }
}
