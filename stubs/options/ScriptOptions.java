/* Stand-in for ML Kit's ChineseTextRecognizerOptions (the recognizer the Chinese script asks for). */
package options;

public final class ScriptOptions {
}
