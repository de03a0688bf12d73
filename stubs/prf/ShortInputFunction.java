/*
 * Stand-in for Tink's short-input Prf (renamed): the Prf compute function crypto.KeyedFunction.
 */
package prf;

public interface ShortInputFunction extends crypto.KeyedFunction {
}
