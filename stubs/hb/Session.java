/* Stand-in for a library session (renamed): its current load and a done action. */
package hb;

public final class Session {
    public Load load;
    public Runnable onDone;
}
