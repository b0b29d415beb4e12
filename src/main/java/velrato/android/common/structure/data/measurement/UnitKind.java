/*
 * Holds two int constants, FIRST as 1 and SECOND as 2, with the private VALUES array listing both.
 */
package velrato.android.common.structure.data.measurement;

public final class UnitKind {
    protected UnitKind() {
    }

    public static final int FIRST = 1;
    public static final int SECOND = 2;

    private static final int[] VALUES = new int[]{
            FIRST,
            SECOND
    };
}
