/*
 * Distance units, each pairing a string resource for the unit's name with a string resource for
 * formatting a value in that unit.
 */
package velrato.android.common.structure.data.measurement;

import velrato.android.virtuagym.pro.anc.R;

public enum DistanceUnit {
    KM(R.string.distance_unit_metric, R.string.distance_metric),
    MILES(R.string.distance_unit_imperial, R.string.distance_imperial);

    private int mNameResId;
    private int mFormatResourceId;

    /**
     * Resource ids are fixed per constant and reached only through the two getters.
     */
    DistanceUnit(int nameResId, int distanceResId) {
        this.mNameResId = nameResId;
        this.mFormatResourceId = distanceResId;
    }

    public final int getNameResId() {
        return mNameResId;
    }

    public final int getFormatResourceId() {
        return mFormatResourceId;
    }
}
