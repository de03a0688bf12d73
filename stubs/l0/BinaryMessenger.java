/* Another name of the Flutter BinaryMessenger (zb.f_2); l0.e_2 implements it. */
package l0;

public interface BinaryMessenger extends zb.f_2 {
}
