/* Stand-in for Tink's AesSivKey. */
package siv;

public final class SivKey {
}
