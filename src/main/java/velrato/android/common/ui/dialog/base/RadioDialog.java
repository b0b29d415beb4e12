/*
 * Shows options as radio buttons in the radio_group layout, reports the index of the clicked one
 * to selectListener, then cancels the dialog. Subclasses fill options and selectListener before
 * the dialog is created. setupViews turns each string into an OptionButton at the matching child
 * index and makes the dialog the click listener of every radio button. The inherited single button
 * is a cancel button that cancels the dialog by default.
 */
package velrato.android.common.ui.dialog.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import velrato.android.common.R;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.component.AppComponentHolder;

/** A dialog to show a list of radio buttons, with a single selectable option. */
public abstract class RadioDialog extends CancelDialog implements View.OnClickListener {
    /**
     * Read only in setupViews; replacing the list after onCreate does not change the buttons
     * shown.
     */
    protected List<String> options = Collections.emptyList();

    /**
     * Hides BaseDialog's field of the same name; RadioDialogMembersInjector assigns this one, and
     * addOption reads it.
     */
    @Inject DpConverter dimensions;

    public interface SelectListener {
        void onOptionSelected(int selectedIndex);
    }

    private RadioGroup radioGroup;
    protected SelectListener selectListener;

    public RadioDialog(Context context) {
        super(context);
        AppComponentHolder.createComponent().inject(this);
        // Default cancel behaviour; callers can still replace the public listener.
        listener = new CancelListener() {
            @Override
            public void onCancelled(Dialog d) {
                d.cancel();
            }
        };
    }

    @Override
    public final int getContentLayout() {
        return R.layout.radio_group;
    }

    @Override
    protected void setupViews() {
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);

        // Each button goes in at its option index, so child i of the group holds options.get(i) as
        // long as the group starts empty.
        for (int index = 0; index < options.size(); index++) {
            addOption(index, options.get(index));
        }

        // for each radioButton within the radioGroup add a click listener
        final int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setOnClickListener(this);
            }
        }
    }

    /** Add an option at the specified index. The option will be associated to the index. */
    private void addOption(int index, String optionString) {
        OptionButton option = new OptionButton(getContext(), optionString);
        option.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                option.getContext().getResources().getDimensionPixelSize(R.dimen.text_subhead));
        option.setPadding(dimensions.dpToPx(16f), 0, 0, 0);
        radioGroup.addView(option, index);

        RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) option.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        option.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // this will be the radioButton
        int checkedIndex = radioGroup.indexOfChild(v);

        selectListener.onOptionSelected(checkedIndex);

        // when a user selects an option, close the dialog
        cancel();
    }

    /**
     * Needs radioGroup, so call it only after onCreate. The index must be below the child count:
     * getChildAt returns null outside that range, and setChecked then throws. Checking a button
     * this way does not call onClick, so selectListener is not told.
     */
    protected final void selectOption(int index) {
        if (!options.isEmpty()) {
            final OptionButton button = (OptionButton) radioGroup.getChildAt(index);
            button.setChecked(true);
        }
    }

    @SuppressLint("ViewConstructor")
    private final class OptionButton extends AppCompatRadioButton {

        public OptionButton(Context context, String title) {
            super(context);

            setLayoutParams(new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int verticalPadding = getResources().getDimensionPixelSize(R.dimen.content_spacing);
            setPadding(0, verticalPadding, 0, verticalPadding);
            setTextColor(getResources().getColor(R.color.fg_text_primary));
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(getAccentColor()));

            setText(title);
        }

    }

}
