/* Another name of the Flutter BinaryMessenger (zb.f_2); l0.e_2 implements it. */
package messaging;

public interface MessageBus extends zb.f_2 {
}
