/* Stand-in for camera2-pipe's capture session factory type (renamed w.t1_2). */
package w;

public interface t1_2 {
}
