/* Stand-in for the handler a Media3 TS extractor is given. */
package logging;

public final class LogHandler {
}
