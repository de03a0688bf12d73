/*
 * Stand-in for a CameraX audio task (renamed) run on the holder's executor.
 */
package c1;

public final class n_2 implements Runnable {
    public final p_2 holder;
    public final int kind;

    public n_2(p_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.b.set(false);
    }
}
