/*
 * I/O failure that the import scan in Task reports as ImportErrorRunnable kind 1.
 */
package app.subtitle;

import java.io.IOException;

public final class ScanLimitException extends IOException {
}
