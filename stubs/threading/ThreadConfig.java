/* Stand-in for CameraX's thread configuration: executor runs camera work. */
package threading;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public Executor executor;
}
