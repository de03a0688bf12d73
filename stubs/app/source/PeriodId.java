/*
 * Another name of Media3's MediaPeriodId; e3.a0_2 extends it.
 */
package app.source;

public abstract class PeriodId {
}
