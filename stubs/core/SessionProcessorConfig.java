/*
 * Stand-in for a camera-pipe session processor config (renamed).
 */
package core;

public final class SessionProcessorConfig {
}
