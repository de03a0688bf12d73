/* Stand-in for an emoji2 font source (renamed). */
package fonts;

public final class FontSource {
}
