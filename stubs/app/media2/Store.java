/* Stand-in for the Play services remote interface that the binder stub and proxy expose. */
package app.media2;

public interface Store {
}
