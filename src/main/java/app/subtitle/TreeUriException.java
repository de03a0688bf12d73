/*
 * Checked I/O failure that the import scan in Task reports as ImportErrorRunnable kind 0.
 */
package app.subtitle;

import java.io.IOException;

public final class TreeUriException extends IOException {
}
