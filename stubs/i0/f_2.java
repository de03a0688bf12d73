/* Stand-in for CameraX's camera thread config (renamed i0.f_2): a is the camera executor. */
package i0;

import java.util.concurrent.Executor;

public final class f_2 {
    public Executor a;
}
