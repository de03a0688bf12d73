/* Stand-in for camera2-pipe's graph event source (renamed oc.f_2); only passed on. */
package oc;

public final class f_2 {
}
