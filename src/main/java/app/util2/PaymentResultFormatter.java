/*
 * Formats a payment result as status, memo and result fields in braces. getStatusMessage takes the
 * status and memo from FormatUtil for code 6001 and uses an empty result.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import app.bridge.FormatUtil;

public abstract class PaymentResultFormatter {
    public static volatile boolean resultReady;
    public static volatile String resultMemo;

    public static String getStatusMessage() {
        int code = FormatUtil.codeFor(
                6001);
        int status = FormatUtil.statusOf(code);
        return formatResult(FormatUtil.memoOf(code), status, "");
    }

    public static String formatResult(String memo, int resultStatus, String result) {
        // The prefix up to result={ is built here. ClassChainBuilder.concat receives the result
        // text and the closing brace.
        return ClassChainBuilder.concat(new StringBuilder("resultStatus={").append(resultStatus).append("};memo={").append(memo).append("};result={"), result, "}");
    }
}
