/*
 * Stand-in for a library failure exception (renamed).
 */
package connectivity;

public class Failure extends Exception {
}
