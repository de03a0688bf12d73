/* Stand-in for firebase-encoders' FieldDescriptor (renamed w9.c_2). */
package w9;

public final class c_2 {
}
