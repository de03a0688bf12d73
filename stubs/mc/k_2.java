/* Stand-in for Kotlin's Unit (renamed mc.k_2): the one instance a; mc/common/core/lang.UnitValue are its other names. */
package mc;

public final class k_2 implements UnitValue, common.UnitValue, core.UnitValue, lang.UnitValue {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
