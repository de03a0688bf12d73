/*
 * Stand-in for a camera-pipe session processor config provider (renamed).
 */
package params;

import core.SessionProcessorConfig;

public interface ConfigProvider {
    SessionProcessorConfig getConfig();
}
