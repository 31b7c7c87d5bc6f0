// Stand-in for the Pair that fanciful shades from Gson: two values.
package mkremins.fanciful.shaded.gson.internal;

public class Pair<FIRST, SECOND> {
    public final FIRST first;
    public final SECOND second;

    public Pair(FIRST first, SECOND second) {
        this.first = first;
        this.second = second;
    }
}
