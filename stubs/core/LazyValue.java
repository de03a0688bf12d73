/* Another name of Kotlin's Lazy (mc.h_2). */
package core;

public interface LazyValue extends mc.h_2 {
}
