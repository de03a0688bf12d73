/* Stand-in for Play services' Task (renamed): holds its result once set. */
package completion;

public final class CompletedTask {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
