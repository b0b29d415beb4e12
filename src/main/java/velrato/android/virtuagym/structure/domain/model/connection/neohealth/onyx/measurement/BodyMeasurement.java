package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import velrato.android.common.structure.data.measurement.Weight;

/**
 * Immutable result of one scale reading; the package-private constructor limits creation to this
 * package. Weight fields share the unit chosen by the parser, percentages run 0 to 100, and
 * waterPercent is already corrected for gender and height.
 */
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
    }
}
