/*
 * Converts kilograms to pounds, either as raw floats using |kg| / 0.45359236 or as Weight values.
 */
package velrato.android.common.structure.domain.conversion;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;

public final class WeightConverter {

    public static float kgToLbs(float kgValue) {
        float lbs;

        kgValue = Math.abs(kgValue);

        lbs = kgValue * 1F / 0.45359236f;

        return lbs;
    }
    
    /**
     * Only KG weights are converted into a new LBS Weight; any other unit returns the same
     * instance unchanged.
     */
    public static Weight toLbs(Weight originalWeight) {
        if (originalWeight.unit == WeightUnit.KG) {
            return new Weight(WeightConverter.kgToLbs(originalWeight.value), WeightUnit.LBS);
        } else {
            return originalWeight;
        }
    }
}
