/*
 * Signals that the system blocked reading a required records directory, and carries the error
 * code, a user-facing message and the path.
 */
package app.subtitle;

import java.util.Collections;

public final class PermissionDeniedException extends CastException {
    public final String path;

    public PermissionDeniedException(String path) {
        super("EUDIC_PERMISSION_DENIED", "系统阻止读取欧路词典学习记录目录", Collections.singletonMap("path", path));
        this.path = path;
    }
}
