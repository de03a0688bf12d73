/* Stand-in for camera2-pipe's graph output type (renamed v.e1_2). */
package v;

public interface e1_2 {
}
