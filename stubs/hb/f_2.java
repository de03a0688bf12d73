/* Stand-in for sqflite's DatabaseTask (renamed hb.f_2): b is the work to run. */
package hb;

public final class f_2 {
    public Runnable b;
}
