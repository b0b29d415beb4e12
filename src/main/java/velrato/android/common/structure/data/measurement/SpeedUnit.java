/*
 * Speed units, each pairing a string resource for the unit's name with a string resource for
 * formatting a value in that unit.
 */
package velrato.android.common.structure.data.measurement;

import velrato.android.virtuagym.pro.anc.R;

public enum SpeedUnit {
    KPH(R.string.speed_unit_metric, R.string.speed_metric),
    MPH(R.string.speed_unit_imperial, R.string.speed_imperial);

    private final int mNameResId;
    private final int mFormatResId;

    /**
     * Resource ids are fixed per constant and reached only through the two getters.
     */
    SpeedUnit(int nameResId, int formatResId) {
        mNameResId = nameResId;
        mFormatResId = formatResId;
    }

    public final int getNameResId() {
        return mNameResId;
    }

    public final int getFormatResourceId() {
        return mFormatResId;
    }
}
