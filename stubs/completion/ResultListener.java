/* Stand-in for Play services' OnCompleteListener (renamed). */
package completion;

public interface ResultListener {
    void onComplete(CompletedTask task);
}
