/* Stand-in for kotlinx.coroutines CoroutineName (renamed id.y_2). */
package id;

public final class y_2 {
    public final String a;

    public y_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + a + ")";
    }
}
