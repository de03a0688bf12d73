/* Stand-in for the Media3 value (renamed t2.u_2) an EditedMediaItem.Builder starts with; a = the default. */
package t2;

public final class u_2 {
    public static final u_2 a = new u_2();
}
