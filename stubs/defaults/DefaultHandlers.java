/* Stand-in for the shared default handler a Media3 TS extractor is given. */
package defaults;

import logging.LogHandler;

public final class DefaultHandlers {
    public static final LogHandler FILE = new LogHandler();
}
