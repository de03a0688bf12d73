/* Stand-in for Tink's legacy full MAC built from a registry primitive. */
package macimpl;

public final class LegacyMac {
}
