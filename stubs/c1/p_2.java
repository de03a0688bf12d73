/*
 * Stand-in for CameraX's audio silence/stream holder (renamed): b started flag, d its executor.
 */
package c1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class p_2 {
    public final AtomicBoolean b = new AtomicBoolean();
    public Executor d;
}
