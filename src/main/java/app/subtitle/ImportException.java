/*
 * Declares an IOException subtype with no added state or behavior.
 */
package app.subtitle;

import java.io.IOException;

public final class ImportException extends IOException {
}
