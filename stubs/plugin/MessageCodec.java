/*
 * Stand-in for the Flutter MethodCodec's reply side: a success reply is the one-item list
 * [result], an error reply the list [code, message, details] (pigeon replies look the same);
 * "not implemented" is the null reply.
 */
package plugin;

import java.util.Arrays;
import java.util.Collections;

public interface MessageCodec {
    default Object encodeSuccess(Object result) { return Collections.singletonList(result); }

    default Object encodeError(String code, String message, Object details) { return Arrays.asList(code, message, details); }
}
