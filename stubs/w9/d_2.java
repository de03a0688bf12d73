/* Stand-in for firebase-encoders' ObjectEncoder (renamed w9.d_2): an Encoder of objects. */
package w9;

public interface d_2 extends a_2 {
}
