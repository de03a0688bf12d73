/* Stand-in for the library request that SsdpTask kind 2 hands to a ValueReceiver (no app job builds that kind). */
package app.requests;

public final class Request {
}
