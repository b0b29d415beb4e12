package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import java.util.List;

import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

/**
 * The row of strength sets (StrengthSetContainerView): shows the sets, marks the selected one and
 * reports taps on a set by its position.
 */
public interface StrengthSetContainer {
    void setOnSetClickedListener(SetClickListener listener);

    void selectSet(int position);

    void setSets(List<ExerciseSet> sets, SetType setType);

    void showWeights();

    void hideWeights();

    interface SetClickListener {
        void onSetClicked(int position);
    }
}
