/*
 * Stand-in for a library result value (renamed): a code and an optional failure.
 */
package results;

public final class Result {
    public final long code;
    public final Exception error;

    public Result(long code, Exception error) {
        this.code = code;
        this.error = error;
    }

    public static Result fromException(long code, Exception error) {
        return new Result(code, error);
    }
}
