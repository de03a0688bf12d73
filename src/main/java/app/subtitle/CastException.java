/*
 * IOException that carries an error code and a details map alongside its message.
 */
package app.subtitle;

import java.io.IOException;
import java.util.Map;

public class CastException extends IOException {
    public final String code;
    public final Map details;
    public final String message;

    public CastException(String str, String str2, Map map) {
        super(str2);
        this.code = str;
        this.message = str2;
        this.details = map;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
