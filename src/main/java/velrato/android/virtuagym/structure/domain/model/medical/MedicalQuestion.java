/*
 * Names the questions in the medical intake. Each constant maps to a technical value string, and
 * toString returns that value instead of the constant name.
 */
package velrato.android.virtuagym.structure.domain.model.medical;

public enum MedicalQuestion {
    MAIN_GOAL("main_goal"),
    MAIN_GOAL_EXTRA_INFO("main_goal_extra_info"),
    INJURY_EXTRA_INFO("injury_extra_info"),
    INJURY("injury"),
    EMERGENCY_CONTACT_NAME("emergency_contact_name"),
    EMERGENCY_PHONE_NUMBER("emergency_phone_number"),
    DISEASE("disease"),
    DISEASE_EXTRA_INFO("disease_extra_info"),
    MANDATORY_INTAKE("parq");

    private final String mTechnicalValue;

    MedicalQuestion(String technicalValue) {
        mTechnicalValue = technicalValue;
    }

    public final String getTechnicalValue() {
        return mTechnicalValue;
    }

    /**
     * Because of this override, string concatenation on MANDATORY_INTAKE gives "parq", not
     * "MANDATORY_INTAKE".
     */
    @Override
    public final String toString() {
        return getTechnicalValue();
    }
}
