/*
 * Stand-in for a datatransport dependency handed to the Uploader (renamed).
 */
package misc;

public final class TrialArgs {
}
