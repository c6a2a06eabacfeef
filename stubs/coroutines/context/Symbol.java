// Stand-in for kotlinx.coroutines' internal Symbol, which code outside that library cannot reach: a named marker.
package coroutines.context;

public final class Symbol {
    public final String symbol;
    public final int classId;

    public Symbol(String symbol, int classId) {
        this.symbol = symbol;
        this.classId = classId;
    }

    @Override
    public String toString() {
        // Gives the bare name, where kotlinx.coroutines shows it in angle brackets.
        return symbol;
    }
}
