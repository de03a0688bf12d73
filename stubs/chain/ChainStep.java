/*
 * Stand-in for one step of a chained library operation (renamed); only compared by identity.
 */
package chain;

public final class ChainStep {
}
