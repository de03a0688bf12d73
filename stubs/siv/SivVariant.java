/* Stand-in for Tink's AesSivParameters.Variant. */
package siv;

public enum SivVariant { TINK, CRUNCHY, NO_PREFIX }
