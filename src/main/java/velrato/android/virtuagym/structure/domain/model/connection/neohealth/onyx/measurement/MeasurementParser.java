/*
 * Turns a raw scale payload into a BodyMeasurement. It reads each field at a fixed byte offset, so
 * it needs a payload of at least 16 bytes. Weights become pounds when the injected unitSystem is
 * IMPERIAL. Fat, fat-free and water masses are derived from the converted weight, so every mass
 * shares the display unit. The reported water percentage is scaled by a factor chosen from gender
 * and height before it is stored.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

/**
 * Parses a body measurement payload from the scale.
 * <p/>
 * byte 2: flags, bit 7 set if male
 * byte 3: height in cm
 * bytes 4-5: weight in 0.1 kg
 * bytes 6-7: fat percentage in 0.1 %
 * byte 8: bone mass in 0.1 kg
 * bytes 9-10: water percentage in 0.1 %, corrected by gender and height
 * byte 11: visceral fat
 * bytes 12-13: body mass index in 0.1
 * bytes 14-15: basal metabolic rate
 */
public class MeasurementParser {

    UnitSystem unitSystem;
    WeightConverter weightConverter;

    public final BodyMeasurement parseMeasurement(byte[] payload) {
        // Example: bytes 0x02 0xBC read as 700, which gives 70.0 kg.
        float weightKg = readWord(payload[4], payload[5]) / 10f;

        Weight weight = new Weight(weightKg, WeightUnit.KG);
        // When unitSystem is unset (null) or any other value, the weight stays in kilograms.
        if (unitSystem == UnitSystem.IMPERIAL) {
            weight = WeightConverter.toLbs(weight);
        }

        float fatPercentage = readWord(payload[6], payload[7]) / 10f;

        // Example: 20.0 % of 70 kg gives a fat mass of 14 kg.
        float fatMassValue = (fatPercentage / 100) * weight.value;
        Weight fatMass = new Weight(fatMassValue, weight.unit);

        float fatFreeMassValue = 0;
        // With 20 % fat, fat-free mass is 0.8 × 70 = 56. A reported 0 % leaves it at 0, not the
        // full weight, so the muscle mass becomes 0 as well.
        if (fatPercentage > 0) {
            fatFreeMassValue = ((1 - (fatPercentage / 100)) * weight.value);
        }
        Weight fatFreeMass = new Weight(fatFreeMassValue, weight.unit);

        // Masked to read unsigned, so the range is 0 to 25.5 kg.
        float boneMassKg = ((payload[8] & 0xFF) * 0.1f);

        Weight boneMass = new Weight(boneMassKg, WeightUnit.KG);
        if (unitSystem == UnitSystem.IMPERIAL) {
            boneMass = WeightConverter.toLbs(boneMass);
        }

        // Both values are in the same unit, so the ratio does not depend on the unit. A zero
        // weight yields NaN or infinity here, not an exception.
        float boneMassPercentage = ((boneMass.value / weight.value) * 100);

        float waterPercentage = readWord(payload[9], payload[10]) / 10f;

        Gender gender;
        // Only the top bit is tested; the other flag bits do not affect gender.
        if ((payload[2] & 0b10000000) == 128) {
            gender = Gender.MALE;
        } else {
            gender = Gender.FEMALE;
        }

        // Unsigned byte, so heights range from 0 to 255 cm.
        float heightCm = new Length((payload[3] & 0xFF), LengthUnit.CM).value;
        float waterFactor = 1f;

        // Both middle bands are inclusive at each end. Example: a 170 cm female gets 0.65, so a
        // reported 55.0 % becomes 35.75 %.
        if (gender == Gender.FEMALE) {
            if (heightCm < 165) {
                waterFactor = 0.72f;
            } else if (heightCm >= 165 && heightCm <= 175) {
                waterFactor = 0.65f;
            } else if (heightCm > 175) {
                waterFactor = 0.60f;
            }
        } else if (gender == Gender.MALE) {
            if (heightCm < 178) {
                waterFactor = 0.72f;
            } else if (heightCm >= 178 && heightCm <= 185) {
                waterFactor = 0.65f;
            } else if (heightCm > 185) {
                waterFactor = 0.60f;
            }
        }

        waterPercentage *= waterFactor;

        // Uses the scaled percentage and the converted weight, so the water mass matches the
        // stored percentage and unit.
        float waterKg = (waterPercentage / 100) * weight.value;
        Weight waterMass = new Weight(waterKg, weight.unit);

        int visceralFat = (payload[11] & 0xFF);

        float bmi = readWord(payload[12], payload[13]) / 10f;

        // Stored as read, without the divide-by-ten scaling used for the other word fields.
        int metabolicRate = readWord(payload[14], payload[15]);

        return new BodyMeasurement(
                weight,
                fatPercentage,
                fatMass,
                fatFreeMass,
                boneMassPercentage,
                boneMass,
                waterPercentage,
                waterMass,
                visceralFat,
                bmi,
                metabolicRate);
    }

    /**
     * Big-endian 16-bit read. Only lsb is masked, so an msb of 0x80 or above sign-extends; 0x01
     * 0x2C gives 300.
     */
    private static int readWord(byte msb, byte lsb) {
        return (msb << 8) | (lsb & 0xFF);
    }
}
