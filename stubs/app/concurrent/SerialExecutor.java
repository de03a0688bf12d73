/*
 * Another name of CameraX's SequentialExecutor; c0.s_2 implements it.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {
}
