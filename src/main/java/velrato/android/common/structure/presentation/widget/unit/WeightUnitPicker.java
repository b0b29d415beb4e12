/*
 * Presents kilograms and pounds in a radio dialog and reports the pick to the caller's listener.
 * Labels come from each unit's name resource in the order of units. setupViews preselects the
 * current unit by its index in that list, for example LBS as 1, and a selected index is turned
 * back into a unit through the same list.
 */
package velrato.android.common.structure.presentation.widget.unit;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.ui.dialog.base.RadioDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WeightUnitPicker extends RadioDialog implements RadioDialog.SelectListener {

    private final Context mContext;

    private final OnWeightUnitSelectedListener mListener;
    private final WeightUnit mSelectedUnit;

    private final List<WeightUnit> units = Arrays.asList(WeightUnit.KG, WeightUnit.LBS);

    public interface OnWeightUnitSelectedListener {
        public void onWeightUnitSelected(WeightUnit unit);
    }

    public WeightUnitPicker(Context context, WeightUnit currentUnit, OnWeightUnitSelectedListener listener) {
        super(context);

        mContext = context;
        mListener = listener;

        setTitle(R.string.settings_label_option_weight_unit);

        List<String> options = new ArrayList<>();
        for (WeightUnit unit : units) {
            options.add(mContext.getString(unit.getNameResId()));
        }
        this.options = options;
        selectListener = this;

        mSelectedUnit = currentUnit;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        selectOption(units.indexOf(mSelectedUnit));
    }

    @Override
    public void onOptionSelected(int which) {
        // which indexes units directly, since the options list was built in the same order.
        mListener.onWeightUnitSelected(units.get(which));
    }
}
