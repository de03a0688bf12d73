/*
 * Stand-in for Media3's MediaLoadData (renamed); only passed on (also app.source.LoadData).
 */
package e3;

public class w_2 extends app.source.LoadData {
}
