/* Another name of Kotlin's Unit (mc.k_2): INSTANCE is the one Unit. */
package mc;

public interface UnitValue {
    mc.k_2 INSTANCE = mc.k_2.a;
}
