/*
 * Immutable value holder for one decoded scale reading. Its constructor is package-private, so
 * MeasurementParser in this package builds it. Weights arrive already in the user's unit. The
 * constructor also derives the muscle mass and muscle percentage from the given values.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import velrato.android.common.structure.data.measurement.Weight;

public class BodyMeasurement {
    public final Weight weight;
    public final float fatPercent;
    public final Weight fatMass;
    public final Weight fatFreeMass;
    public final float boneMassPercent;
    public final Weight boneMass;
    public final float waterPercent;
    public final Weight waterMass;
    public final int visceralFat;
    public final float bmi;
    public final int metabolicRate;
    /**
     * The scale sends no muscle value: muscle is what the lean mass holds besides bone (fat-free
     * mass minus bone mass, never below 0), in the same unit; its percentage is of the weight.
     */
    public final Weight muscleMass;
    public final float musclePercentage;

    BodyMeasurement(Weight weight,
                    float fatPercent,
                    Weight fatMass,
                    Weight fatFreeMass,
                    float boneMassPercent,
                    Weight boneMass,
                    float waterPercent,
                    Weight waterMass,
                    int visceralFat,
                    float bmi,
                    int metabolicRate) {
        this.weight = weight;
        this.fatPercent = fatPercent;
        this.fatMass = fatMass;
        this.fatFreeMass = fatFreeMass;
        this.boneMassPercent = boneMassPercent;
        this.boneMass = boneMass;
        this.waterPercent = waterPercent;
        this.waterMass = waterMass;
        this.visceralFat = visceralFat;
        this.bmi = bmi;
        this.metabolicRate = metabolicRate;
        // Example: fat-free mass 56 kg and bone mass 3 kg give 53 kg. The unit comes from
        // fatFreeMass, so boneMass must be in the same unit for the subtraction to make sense.
        this.muscleMass = new Weight(Math.max(0f, fatFreeMass.value - boneMass.value), fatFreeMass.unit);
        // Example: 53 of 70 kg gives 75.7 %. A zero weight gives 0 rather than a NaN or infinite
        // value.
        this.musclePercentage = weight.value > 0 ? (muscleMass.value / weight.value) * 100 : 0;
    }
}
