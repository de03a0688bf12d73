/*
 * Stand-in for Media3's SubtitleParser.Factory (renamed): t the unsupported factory; subtitles.ParserFactory is its other name.
 */
package e4;

public class d_2 implements subtitles.ParserFactory {
    public static final d_2 t = new d_2();
}
