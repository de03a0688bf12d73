/* Another name of the kotlinx.coroutines launch builder (id.CoroutineUtils.launch). */
package id;

public final class Launcher {
    public static void launch(Object scope, StartMode start, kotlin.jvm.functions.Function2 block, int mask) {
        CoroutineUtils.launch(scope, null, block, mask);
    }
}
