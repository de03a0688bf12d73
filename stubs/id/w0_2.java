/* Stand-in for the kotlinx.coroutines dispatcher over an Executor (renamed id.w0_2). */
package id;

import java.util.concurrent.Executor;

public final class w0_2 extends w_2 {
    public final Executor a;

    public w0_2(Executor a) {
        this.a = a;
    }

    @Override
    public void dispatch(Runnable block) {
        a.execute(block);
    }
}
