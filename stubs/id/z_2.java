/* Stand-in for the kotlinx.coroutines CoroutineScope (renamed id.z_2). */
package id;

public interface z_2 {
}
