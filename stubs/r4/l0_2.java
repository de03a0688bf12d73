/*
 * Stand-in for Media3 Transformer's default DefaultDecoderFactory.Listener (renamed r4.l0_2),
 * which ignores every report.
 */
package r4;

public final class l0_2 {
}
