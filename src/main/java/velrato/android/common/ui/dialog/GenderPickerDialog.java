/*
 * Shows a radio list of genders and reports the picked one through GenderListener. The genders
 * list drives the labels, the preselected row and the mapping from a chosen row back to a Gender,
 * so its order links all three.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.base.RadioDialog;

public final class GenderPickerDialog extends RadioDialog implements RadioDialog.SelectListener {
    public interface GenderListener {
        void onGenderSelected(Gender gender);
    }

    private final GenderListener genderListener;

    /**
     * FEMALE is row 0 and MALE is row 1; reordering this list reorders the labels and the
     * selection mapping together.
     */
    private final List<Gender> genders = Arrays.asList(
            Gender.FEMALE,
            Gender.MALE
    );

    private final Gender selectedGender;

    public GenderPickerDialog(Context context, Gender selectedGender, GenderListener genderListener) {
        super(context);
        this.genderListener = genderListener;
        selectListener = this;

        List<String> options = new ArrayList<>();
        for (Gender gender : genders)
            options.add(context.getString(gender.getNameResId()));
        this.options = options;

        setTitle(R.string.gender);

        this.selectedGender = selectedGender;
    }

    @Override
    public void onOptionSelected(int which) {
        Gender selectedGender = genders.get(which);
        genderListener.onGenderSelected(selectedGender);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // indexOf returns -1 when selectedGender is null or is not in genders.
        selectOption(genders.indexOf(selectedGender));
    }
}
