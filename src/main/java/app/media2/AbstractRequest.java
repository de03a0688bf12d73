/*
 * Abstract Store request base that always calls BaseRequest with null and 0.
 */
package app.media2;

import app.ipc.BaseRequest;

public abstract class AbstractRequest extends BaseRequest implements Store {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractRequest() {
        super(null, 0);
    }
}
