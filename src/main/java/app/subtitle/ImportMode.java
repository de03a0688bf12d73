/*
 * Two import modes, PickOnly and PickAndStage.
 */
package app.subtitle;

public enum ImportMode {
    PickOnly,
    PickAndStage
}
