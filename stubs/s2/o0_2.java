/*
 * Stand-in for Media3's Player.Listener (renamed); every callback defaults to doing nothing.
 */
package s2;

public interface o0_2 {
    default void a(int playbackSuppressionReason) {
    }

    default void c(u0_2 timeline, int reason) {
    }

    default void d(c0_2 mediaItem, int reason) {
    }

    default void e(n0_2 availableCommands) {
    }

    default void f(boolean isLoading) {
    }

    default void g(int playbackState, boolean playWhenReady) {
    }

    default void i(int repeatMode) {
    }

    default void j(int playbackState) {
    }

    default void l() {
    }

    default void m(l0_2 error) {
    }

    default void n(m0_2 playbackParameters) {
    }

    default void o(f0_2 mediaMetadata) {
    }

    default void q(int reason, boolean playWhenReady) {
    }

    default void r(l0_2 error) {
    }

    default void s(int width, int height) {
    }

    default void u(int reason, p0_2 oldPosition, p0_2 newPosition) {
    }

    default void v(a1_2 tracks) {
    }

    default void w(boolean isPlaying) {
    }
}
