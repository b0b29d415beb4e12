/*
 * Builds UnitConverter by hand through its members injector with fixed weight and length systems,
 * then checks converted values and unit names under several default locales. It runs as a plain
 * JUnit test, without Robolectric. Locale.setDefault changes the whole JVM, so the locale in force
 * when each test instance is created is put back after every test.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.ui.picker.Increment;

/**
 * Body metrics are shown in the user's own systems: weight follows UnitSystem, length MeasurementSystem, each on its own;
 * values keep one decimal on a device whose locale writes a decimal comma.
 */
public class UnitConverterTest {
    /**
     * The weight definition passed to convertValue and getUnit; its two unit strings are kg and
     * lbs.
     */
    private static final BodyMetricDefinition WEIGHT = new BodyMetricDefinition("weight", "Weight",
            BodyMetricDefinition.UnitType.WEIGHT, "kg", "lbs", 1, 300, Increment.of(0.1f), false, false);
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static UnitConverter converter(final UnitSystem weightSystem, final MeasurementSystem lengthSystem) {
        UnitConverter converter = new UnitConverter();
        // The arguments follow the injector's create order: weight system, length system, three
        // converters and a provider that yields null.
        UnitConverter_MembersInjector.create(() -> weightSystem, () -> lengthSystem, WeightConverter::new,
                InchConverter::new, MilesConverter::new, () -> null).injectMembers(converter);
        return converter;
    }

    private static BodyMetric metric(String type, float value, String unit) {
        return new BodyMetric(1, type, value, DateTime.now(), unit, true);
    }

    @Test
    public void weightAndLengthFollowTheirOwnSystem() {
        Locale.setDefault(Locale.GERMANY);
        UnitConverter imperialWeight = converter(UnitSystem.IMPERIAL, MeasurementSystem.METRIC);
        // 80 kg × 2.20462 = 176.37 lbs, which becomes 176.4 with one decimal; the tight tolerance
        // makes that rounding part of the check.
        assertEquals(176.4f, imperialWeight.convertValue(metric("weight", 80f, "kg"), WEIGHT), 0.0001f);
        // A value already in the display unit passes through unchanged.
        assertEquals(150f, imperialWeight.convertValue(metric("weight", 150f, "lbs"), WEIGHT), 0.0001f);
        // No definition is passed; with metric length, 10 inch × 2.54 = 25.4 cm.
        assertEquals(25.4f, imperialWeight.convertValue(metric("height", 10f, "inch")), 0.001f);
        assertEquals("lbs", imperialWeight.getUnit(WEIGHT));

        UnitConverter imperialLength = converter(UnitSystem.METRIC, MeasurementSystem.IMPERIAL);
        // 100 lbs / 2.20462 = 45.359 kg.
        assertEquals(45.359f, imperialLength.convertValue(metric("weight", 100f, "lbs"), WEIGHT), 0.001f);
        // 180 cm / 2.54 = 70.866 inch.
        assertEquals(70.866f, imperialLength.convertValue(metric("height", 180f, "cm")), 0.001f);
        assertEquals("kg", imperialLength.getUnit(WEIGHT));
    }

    @Test
    public void aKilogramWeightIsShownInPoundsOnAnArabicDevice() {
        Locale.setDefault(new Locale("ar", "EG"));
        UnitConverter imperialWeight = converter(UnitSystem.IMPERIAL, MeasurementSystem.METRIC);
        // The same numeric result as under the German locale, so the conversion must not depend on
        // how the locale writes numbers.
        assertEquals(176.4f, imperialWeight.convertValue(metric("weight", 80f, "kg"), WEIGHT), 0.0001f);
    }

    @Test
    public void measurementsKeepOneDecimalUnderADecimalComma() {
        Locale.setDefault(new Locale("nl", "NL"));
        Weight weight = new Weight(70.04f, WeightUnit.KG);
        // The constructor keeps one decimal: 70.04 is stored as 70.0.
        assertEquals(70.0f, weight.value, 0f);
        // A trailing zero decimal is dropped when formatting.
        assertEquals("70", weight.format());
        // 70.55 is formatted with the Dutch decimal comma as 70,6.
        assertEquals("70,6", new Weight(70.55f, WeightUnit.KG).format());
        assertEquals(176.4f, WeightConverter.toLbs(new Weight(80f, WeightUnit.KG)).value, 0f);
        // Distance and Speed keep one decimal as well: 5.26 becomes 5.3 and 12.345 becomes 12.3.
        assertEquals(5.3f, new Distance(5.26f, null).value, 0f);
        assertEquals(12.3f, new Speed(12.345f, null).value, 0f);
    }
}
