/*
 * Lists the chronic conditions a member can record. Each constant pairs an Android string resource
 * id, used for the name shown to the user, with a fixed lowercase technical value string.
 */
package velrato.android.virtuagym.structure.domain.model.medical;

import velrato.android.virtuagym.pro.anc.R;

public enum ChronicDisease {
    BURNOUT(R.string.chronic_disease_burnout, "burnout"),
    CFS(R.string.chronic_disease_cfs, "cfs"),
    CANCER(R.string.chronic_disease_cancer, "cancer"),
    CARDIOVASCULAR(R.string.chronic_disease_cardiovascular, "cardiovascular"),
    LUNGS(R.string.chronic_disease_lungs, "lungs"),
    /**
     * The technical value here uses hyphens, while other multi-word values such as
     * INSULIN_RESISTANCE use underscores, so each string must be kept exactly as written.
     */
    BACK_SHOULDER_NECK(R.string.chronic_disease_back_shoulder_neck, "back-shoulder-neck"),
    DIABETES(R.string.chronic_disease_diabetes, "diabetes"),
    FIBROMYALGIA(R.string.chronic_disease_fibromyalgia, "fibromyalgia"),
    INSULIN_RESISTANCE(R.string.chronic_disease_insulin_resistance, "insulin_resistance"),
    METABOLIC_SYNDROME(R.string.chronic_disease_metabolic_syndrome, "metabolic_syndrome"),
    MSD(R.string.chronic_disease_msd, "msd"),
    OSTEOARTHRITIS(R.string.chronic_disease_osteoarthritis, "osteoarthritis"),
    OSTEOPOROSIS(R.string.chronic_disease_osteoporosis, "osteoporosis"),
    OBESITY(R.string.chronic_disease_obesity, "obesity"),
    ARTHRITIS(R.string.chronic_disease_arthritis, "arthritis");

    /**
     * Resource id of the display name; a Context is needed to turn it into text.
     */
    private final int mNameResId;
    private final String mTechnicalValue;

    ChronicDisease(int nameResId, String technicalValue) {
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
