/*
 * Stand-in for Flutter's KeyboardManager.ViewDelegate (renamed).
 */
package keyboard;

public interface KeyboardViewDelegate {
}
