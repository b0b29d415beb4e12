package velrato.android.common.structure.domain.model.bodymetricdefinition;

import velrato.android.common.ui.picker.Increment;

/**
 * A kind of body metric the user can track (weight, waist, body fat...), as stored in the
 * "bodymetricdef" table: its type key, display name, units and the step its values are picked in.
 */
public final class BodyMetricDefinition {

    public final String type;
    /** The same value as type, under the name the progress tracker reads. */
    public final String key;
    public final String name;
    public final UnitType unitType;
    public final String metricUnit;
    public final String imperialUnit;
    public final int order;
    public final int maxValue;
    /** Step and display pattern of the values. */
    public final Increment numberFormat;
    /** The same object as numberFormat, under the names the dialogs and charts read. */
    public final Increment range;
    public final Increment formatter;
    public final Increment valuePicker;
    public final boolean pro;
    public final boolean readOnly;

    public BodyMetricDefinition(String type, String name, UnitType unitType, String metricUnit,
                                String imperialUnit, int order, int maxValue, Increment numberFormat,
                                boolean pro, boolean readOnly) {
        this.type = type;
        this.key = type;
        this.name = name;
        this.unitType = unitType;
        this.metricUnit = metricUnit;
        this.imperialUnit = imperialUnit;
        this.order = order;
        this.maxValue = maxValue;
        this.numberFormat = numberFormat;
        this.range = numberFormat;
        this.formatter = numberFormat;
        this.valuePicker = numberFormat;
        this.pro = pro;
        this.readOnly = readOnly;
    }

    public final String getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    /**
     * Ids are the api's and the "unit_type" column's values.
     */
    public enum UnitType {
        DIMENSION_LESS(0),
        WEIGHT(1),
        LENGTH(2),
        DURATION(3);

        private final int mValue;

        UnitType(int value) {
            this.mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        /**
         * Linear scan over the values. An unknown value throws the checked UnsupportedUnitType.
         */
        public static UnitType getUnitTypeByInt(int value) throws UnsupportedUnitType {
            for (UnitType unitType : UnitType.values()) {
                if (unitType.getValue() == value) {
                    return unitType;
                }
            }
            throw new UnsupportedUnitType(value);
        }

        public static final class UnsupportedUnitType extends Exception {
            UnsupportedUnitType(int value) {
                super("BodyMetricDefinition unsupported unit type : " + value);
            }
        }
    }
}
