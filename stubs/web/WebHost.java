/* Stand-in for the Alipay SDK's web page host (renamed). */
package web;

public interface WebHost {
    void loadUrl(String url);
}
