/*
 * Holds one ReentrantLock that every caller shares through the static field.
 */
package app.subtitle;

import java.util.concurrent.locks.ReentrantLock;

public abstract class SharedLock {
  public static final ReentrantLock lock = new ReentrantLock();
}
