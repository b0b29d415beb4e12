/*
 * Weight units, each pairing a string resource for the unit's name with a fixed, unlocalized short
 * label.
 */
package velrato.android.common.structure.data.measurement;

import velrato.android.virtuagym.pro.anc.R;

public enum WeightUnit {
    KG(R.string.weight_unit_metric, "kg"),
    LBS(R.string.weight_unit_imperial, "lbs");

    private int mNameResId;
    private String mInitial;

    /**
     * The label is a literal, so it reads the same in every language.
     */
    WeightUnit(int nameResId, String initial) {
        this.mNameResId = nameResId;
        this.mInitial = initial;
    }

    public final int getNameResId() {
        return mNameResId;
    }

    public final String getInitial() {
        return mInitial;
    }
}
