/* Stand-in for a camerax plugin reply callback (renamed); the same shape as ec.t_2, whose a it inherits. */
package ec;

public interface u_2 extends t_2 {
}
