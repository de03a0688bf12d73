/* Stand-in for firebase-encoders' ObjectEncoderContext (renamed w9.e_2). */
package w9;

public interface e_2 {
}
