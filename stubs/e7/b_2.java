/* Stand-in for the Alipay SDK's business context (renamed e7.b_2); only passed on. */
package e7;

public final class b_2 {
}
