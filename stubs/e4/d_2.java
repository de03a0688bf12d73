/*
 * Stand-in for Media3's SubtitleParser.Factory (renamed): t the unsupported factory (also subtitles.ParserFactory).
 */
package e4;

public class d_2 implements subtitles.ParserFactory {
    public static final d_2 t = new d_2();
}
