package velrato.android.common.structure.data.measurement;

import velrato.android.common.AppResources;

/**
 * The initial is a fixed abbreviation, while the name comes from a resource.
 */
public enum LengthUnit {
    CM(AppResources.string.cm, "cm"),
    INCH(AppResources.string.inch, "inch");

    private int mNameResId;
    private String mInitial;

    LengthUnit(int nameResId, String initial) {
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
