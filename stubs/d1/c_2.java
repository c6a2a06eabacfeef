// Stand-in for kotlinx.coroutines' internal Symbol under the R8 name the files create: a named marker.
package d1;

public final class c_2 {
    public final String symbol;
    public final int classId;

    public c_2(String symbol, int classId) {
        this.symbol = symbol;
        this.classId = classId;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
