/*
 * Stand-in for Media3's MediaLoadData (renamed); only passed on; app.source.LoadData is its other name.
 */
package e3;

public class w_2 extends app.source.LoadData {
}
