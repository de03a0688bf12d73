/*
 * Stand-in for the record plugin's RecordConfig (renamed); only passed around.
 */
package ab;

public class c_2 {
}
