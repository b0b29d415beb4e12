/*
 * Immutable pair of ints, of which only first is readable from outside.
 */
package velrato.android.common.structure.data.measurement;

public final class IntPair {
    public final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
