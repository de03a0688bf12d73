/* Stand-in for Tink's AesSivParameters. */
package siv;

public final class SivParameters {
}
