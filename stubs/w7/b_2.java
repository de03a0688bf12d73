/* Stand-in for a library callback type (renamed w7.b_2): z() runs it. */
package w7;

public interface b_2 {
    Object z();
}
