/* Stand-in for emoji2's EmojiSpan (renamed). */
package emoji;

public class ExpandableSpan {
}
