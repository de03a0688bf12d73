/*
 * Stand-in for the Alipay SDK's JavaScript callback (renamed).
 */
package bridge;

import org.json.JSONObject;

public interface JsCallback {
    void invoke(JSONObject result);
}
