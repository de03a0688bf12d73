/* Stand-in for kotlinx.coroutines' internal Symbol (renamed). */
package flowsymbols;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
