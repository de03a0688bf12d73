/* Stand-in for a library listener (renamed) that takes one status value. */
package connectivity;

public interface ConnectivityListener {
    void accept(Object status);
}
