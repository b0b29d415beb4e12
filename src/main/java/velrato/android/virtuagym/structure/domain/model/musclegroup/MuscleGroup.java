/*
 * Serializable value type with a private constructor, so CARDIO is its only instance, and every
 * instance labels itself with the cardio string resource.
 */
package velrato.android.virtuagym.structure.domain.model.musclegroup;

import velrato.android.virtuagym.pro.anc.R;

import java.io.Serializable;

public final class MuscleGroup implements Serializable {

    public static final MuscleGroup CARDIO = new MuscleGroup("cardio");

    public final String name;
    public final int labelResId;

    private MuscleGroup(String name) {
        this.name = name;
        this.labelResId = R.string.musclegroup_cardio;
    }

}
