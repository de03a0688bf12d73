/* Stand-in for a CameraX resolver lambda (renamed); kind 24 is CameraRepository.deinit's. */
package ec;

public final class z0_2 implements m1.j_2 {
    public final Object target;
    public final int kind;

    public z0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object l(m1.i_2 completer) {
        synchronized (((i0.o0_2) this.target).a) {
            ((i0.o0_2) this.target).e = completer;
        }
        return "CameraRepository-deinit";
    }
}
