/* Stand-in for the vision creator binder stub (renamed); only its static token is read. */
package vision;

public final class CreatorStub {
    public static int token;
}
