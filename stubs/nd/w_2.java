/* Stand-in for the coroutine value type that FoldFunction kind 7 passes on unchanged (no app job runs that kind). */
package nd;

public interface w_2 {
}
