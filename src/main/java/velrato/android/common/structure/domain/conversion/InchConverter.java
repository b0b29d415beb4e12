/*
 * Converts centimetres to inches as |cm| / 2.54; negatives give positive results.
 */
package velrato.android.common.structure.domain.conversion;

public final class InchConverter {

    public static float cmToInches(float cmValue) {
        float inches;

        cmValue = Math.abs(cmValue);

        inches = cmValue * 1F / 2.54f;

        return inches;
    }
}
