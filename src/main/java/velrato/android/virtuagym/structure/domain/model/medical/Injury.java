/*
 * Lists the body areas an injury can be recorded for. Each constant carries a string resource id
 * for its display name and a lowercase technical value string, read through the two getters.
 */
package velrato.android.virtuagym.structure.domain.model.medical;

import velrato.android.virtuagym.pro.anc.R;

public enum Injury {
    /**
     * COMBINATION is listed with the body areas and has its own display name and technical value
     * like any other constant.
     */
    COMBINATION(R.string.injury_combination, "combination"),
    CORE(R.string.injury_core, "core"),
    ELBOW(R.string.injury_elbow, "elbow"),
    ANKLE(R.string.injury_ankle, "ankle"),
    HIP(R.string.injury_hip, "hip"),
    KNEE(R.string.injury_knee, "knee"),
    NECK(R.string.injury_neck, "neck"),
    WRIST(R.string.injury_wrist, "wrist"),
    SHOULDER(R.string.injury_shoulder, "shoulder"),
    FINGERS(R.string.injury_fingers, "fingers"),
    SPINE(R.string.injury_spine, "spine");

    private final int mNameResId;
    private final String mTechnicalValue;

    Injury(int nameResId, String technicalValue) {
        mNameResId = nameResId;
        mTechnicalValue = technicalValue;
    }

    public final int getNameResId() {
        return mNameResId;
    }

    public final String getTechnicalValue() {
        return mTechnicalValue;
    }
}
