/*
 * Converts kilometres to miles as |km| / 1.60934, so negative input yields a positive distance.
 */
package velrato.android.common.structure.domain.conversion;

public final class MilesConverter {

    public static float kmToMiles(float kmValue) {
        float miles;

        kmValue = Math.abs(kmValue);

        miles = kmValue * 1F / 1.60934f;

        return miles;
    }
}
