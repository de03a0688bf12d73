/* Stand-in for a CameraX result delivery task (renamed): hands the result to the sink's callback. */
package h0;

public final class Task implements Runnable {
    public final ResultSink sink;
    public final Object result;
    public final int kind;

    public Task(ResultSink sink, Object result, int kind) {
        this.sink = sink;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.sink.callback != null && this.sink.callback.futureCallback != null) {
            ec.Futures.onSuccess(this.result, (ec.FutureCallback) this.sink.callback.futureCallback);
        }
    }
}
