/* Stand-in for the kotlinx.coroutines callback a pooled-factory kind holds to close evicted entries (renamed ld.h0_2). */
package ld;

public interface h0_2 {
}
