/* Stand-in for the kotlinx.coroutines CoroutineDispatcher (renamed id.w_2): runs blocks somewhere. */
package id;

public abstract class w_2 {
    public abstract void dispatch(Runnable block);
}
