/* Stand-in for Media3's SubtitleParser.Factory (renamed); only passed on. */
package subtitles;

public interface ParserFactory {
}
