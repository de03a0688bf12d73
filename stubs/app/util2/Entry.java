/* Stand-in for firebase-encoders' @Protobuf field property (tag), here under app.util2.Entry. */
package app.util2;

public interface Entry {
}
