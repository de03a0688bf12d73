/* Stand-in for a Kotlin function taking one value and giving nothing: accept(value). */
package zc;

public interface Consumer {
    void accept(Object value);
}
