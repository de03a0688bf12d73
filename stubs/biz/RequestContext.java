/*
 * Stand-in for the Alipay SDK's per-request context (renamed).
 */
package biz;

public final class RequestContext {
}
