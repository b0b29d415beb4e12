/*
 * Shows one exercise set as a tile with two labels: the repetition count with its unit, and the
 * weight with its localized unit name. The constructor inflates the tile's layout into the view
 * itself and binds the labels through ButterKnife. After that, setSet fills both labels and dims
 * them when the set has no repetitions.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.virtuagym.pro.anc.R;

public class StrengthSetView extends LinearLayout {
    @InjectView(R.id.set_amount)
    UnitTextView mSetValue;

    /**
     * Read directly by the container, which shows or hides this label.
     */
    @InjectView(R.id.set_weight)
    public TextView mWeight;

    public StrengthSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before ButterKnife.inject, because the required ids are looked up
        // among the children just added.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_set, this, true);
        ButterKnife.inject(this);

        setBackgroundResource(R.drawable.set);
    }

    public void setSet(ExerciseSet set) {
        // mSetValue
        setValue(set.reps);
        setUnit(set);

        // mWeight
        setWeight(set.weight);

        int textColor = getResources().getColor(R.color.fg_text_primary);
        // A set with zero or fewer reps, such as a zeroed placeholder from the container, has both
        // labels drawn in the disabled colour.
        if (set.reps <= 0) {
            textColor = getResources().getColor(R.color.fg_text_disabled);
        }
        mWeight.setTextColor(textColor);
        mSetValue.setTextColor(textColor);
    }

    private void setValue(int value) {
        mSetValue.setAmount(value);
    }

    private void setUnit(ExerciseSet set) {
        // The unit string comes from the set's activity, so the count is shown with that
        // activity's unit.
        mSetValue.setUnit(set.activity.getUnit());
    }

    private void setWeight(Weight weight) {
        int unitLocalizedStringKey = weight.unit.getNameResId();
        String unitLocalized = getResources().getString(unitLocalizedStringKey);
        // The label is the weight's own formatting, a space, and then the localized unit name.
        String weightLabel = weight.format() + " " + unitLocalized;
        mWeight.setText(weightLabel);
    }
}
