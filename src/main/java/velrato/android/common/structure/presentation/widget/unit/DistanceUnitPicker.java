/*
 * Radio dialog for choosing between kilometres and miles. The constructor turns each unit in the
 * fixed units list into a localized label, passes those labels to RadioDialog as options and
 * registers itself as select listener. setupViews then marks the current unit. A chosen index maps
 * back through the same list, keeping positions and units aligned.
 */
package velrato.android.common.structure.presentation.widget.unit;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.ui.dialog.base.RadioDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DistanceUnitPicker extends RadioDialog implements RadioDialog.SelectListener {

    private final Context mContext;

    private final OnDistanceUnitSelectedListener mListener;
    private final DistanceUnit mSelectedUnit;

    /**
     * Order defines option indices: 0 is KM and 1 is MILES.
     */
    private final List<DistanceUnit> units = Arrays.asList(DistanceUnit.KM, DistanceUnit.MILES);

    public interface OnDistanceUnitSelectedListener {
        public void onDistanceUnitSelected(DistanceUnit unit);
    }

    public DistanceUnitPicker(Context context, DistanceUnit currentUnit, OnDistanceUnitSelectedListener listener) {
        super(context);

        mContext = context;
        mListener = listener;

        setTitle(R.string.settings_label_option_distance_unit);

        List<String> options = new ArrayList<>();
        for (DistanceUnit unit : units) {
            options.add(mContext.getString(unit.getNameResId()));
        }
        this.options = options;
        selectListener = this;

        mSelectedUnit = currentUnit;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // indexOf gives -1 when the current unit is null or not in the list, and that value goes
        // to selectOption unchanged.
        selectOption(units.indexOf(mSelectedUnit));
    }

    @Override
    public void onOptionSelected(int which) {
        mListener.onDistanceUnitSelected(units.get(which));
    }
}
