/* Stand-in for the library converter SsdpTask kind 2 calls (no app job builds that kind): the request goes on unchanged. */
package app.conversion;

import app.requests.Request;

public final class RequestConverter {
    public static Object convert(Request request) {
        return request;
    }
}
