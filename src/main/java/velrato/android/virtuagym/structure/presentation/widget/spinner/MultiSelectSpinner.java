/*
 * A Spinner that lets the user tick several items in an AlertDialog and shows them, joined by
 * commas, as the single entry of its own ArrayAdapter. checkedItems holds the live ticks that the
 * dialog edits, and savedCheckedItems holds the last confirmed state. OK copies live to saved and
 * reports the indices to the listener; the Cancel button or dismissing the dialog copies saved
 * back to live and restores the summary text. setItems must run before the dialog or any
 * setSelection or getter is used, because those read the arrays it creates.
 */
package velrato.android.virtuagym.structure.presentation.widget.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import velrato.android.virtuagym.pro.anc.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import fenterix.android.common.utils.StringUtils;

public class MultiSelectSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * Called on OK without a null check, so it must be set before the user can confirm the dialog.
     */
    private SelectionConfirmListener listener;
    /**
     * Shown instead of the summary when no item is checked.
     */
    private String emptyText = "";

    public interface SelectionConfirmListener {
        void onSelectionConfirmed(List<Integer> selection);
    }

    String[] items = null;
    /**
     * Live tick state, indexed like items and edited while the dialog is open.
     */
    boolean[] checkedItems = null;
    /**
     * Last confirmed tick state; Cancel and dismissal copy it back into checkedItems.
     */
    boolean[] savedCheckedItems = null;
    /**
     * The summary text captured when the dialog opens, put back on cancel.
     */
    String previousSelection = null;
    /**
     * Always holds a single string: the summary shown in the spinner.
     */
    ArrayAdapter<String> displayAdapter;

    public MultiSelectSpinner(final Context context) {
        super(context);

        displayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        // Calls super.setAdapter, because this class's own setAdapter override throws.
        super.setAdapter(displayAdapter);
    }

    public MultiSelectSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        displayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(displayAdapter);
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setListener(SelectionConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        // which is the row the dialog reports; a row outside checkedItems, or checkedItems still
        // null, throws.
        if (checkedItems != null && which < checkedItems.length) {
            checkedItems[which] = isChecked;
        } else {
            throw new IllegalArgumentException("Argument 'which' is out of bounds.");
        }

        // Refreshes the summary on every tick, so the spinner follows the dialog live.
        displayAdapter.clear();
        displayAdapter.add(getDisplayText());
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMultiChoiceItems(items, checkedItems, this);

        // Remember selection so we can restore it in case the user cancels the dialog
        previousSelection = getDisplayText();

        builder.setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                // The confirmed ticks become the new baseline that a later cancel restores.
                System.arraycopy(checkedItems, 0, savedCheckedItems, 0, checkedItems.length);

                listener.onSelectionConfirmed(getSelectedIndices());

                getSelectedStrings();
            }
        });
        builder.setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                // Restore old selected items texts
                displayAdapter.clear();
                displayAdapter.add(previousSelection);

                // Restore old selected items
                System.arraycopy(savedCheckedItems, 0, checkedItems, 0, savedCheckedItems.length);
            }
        });
        // Fires when the dialog is dismissed without a button, for example by the back key, and
        // restores the same state as Cancel.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(final DialogInterface dialog) {
                displayAdapter.clear();
                displayAdapter.add(previousSelection);
                System.arraycopy(savedCheckedItems, 0, checkedItems, 0, savedCheckedItems.length);
            }
        });
        builder.show();
        // Returning true reports the click as handled, so the default dropdown is not shown.
        return true;
    }

    @Override
    public void setAdapter(final SpinnerAdapter adapter) {
        // Blocks outside adapters so displayAdapter stays the only one.
        throw new RuntimeException("setAdapter is not supported by MultiSelectSpinner.");
    }

    /**
     * Replaces both tick arrays with new ones sized to items and checks only the first item. For
     * {"A","B","C"} the ticks become {true,false,false} and the spinner shows "A". An empty array
     * throws at items[0].
     */
    public void setItems(final String[] items) {
        this.items = items;
        checkedItems = new boolean[this.items.length];
        savedCheckedItems = new boolean[this.items.length];

        displayAdapter.clear();
        displayAdapter.add(this.items[0]);

        Arrays.fill(checkedItems, false);
        checkedItems[0] = true;
        savedCheckedItems[0] = true;
    }

    /**
     * Same as the array overload, after copying the list into an array.
     */
    public void setItems(final List<String> items) {
        this.items = items.toArray(new String[items.size()]);
        checkedItems = new boolean[this.items.length];
        savedCheckedItems = new boolean[this.items.length];

        displayAdapter.clear();
        displayAdapter.add(this.items[0]);

        Arrays.fill(checkedItems, false);
        checkedItems[0] = true;
        savedCheckedItems[0] = true;
    }

    /*
     * The following methods allow the caller to easily preselect items programatically.
     */

    public void setSelection(final String[] selection) {
        // Clears both arrays, so the preset selection also becomes the confirmed baseline.
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
            savedCheckedItems[i] = false;
        }

        // Matches labels with equals: a string not in items is ignored, and a label that appears
        // twice in items gets both positions checked.
        for (String selected : selection) {
            for (int j = 0; j < items.length; j++) {
                if (items[j].equals(selected)) {
                    checkedItems[j] = true;
                    savedCheckedItems[j] = true;
                }
            }
        }

        displayAdapter.clear();
        displayAdapter.add(getDisplayText());
    }

    public void setSelection(final List<String> selection) {
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
            savedCheckedItems[i] = false;
        }

        for (String selected : selection) {
            for (int j = 0; j < items.length; j++) {
                if (items[j].equals(selected)) {
                    checkedItems[j] = true;
                    savedCheckedItems[j] = true;
                }
            }
        }

        displayAdapter.clear();
        displayAdapter.add(getDisplayText());
    }

    @Override
    public void setSelection(final int index) {
        // All ticks are cleared before the range check, so an out-of-range index throws with
        // nothing left checked.
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
            savedCheckedItems[i] = false;
        }

        if (index < 0 || index >= checkedItems.length) {
            throw new IllegalArgumentException("Index " + index + " is out of bounds.");
        }
        else {
            checkedItems[index] = true;
            savedCheckedItems[index] = true;
        }

        displayAdapter.clear();
        displayAdapter.add(getDisplayText());
    }

    public void setSelection(final int[] selectedIndices) {
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
            savedCheckedItems[i] = false;
        }

        // Indices are applied in order, so when a later index is out of range and throws, the
        // earlier valid ones stay checked.
        for (int index : selectedIndices) {
            if (index < 0 || index >= checkedItems.length) {
                throw new IllegalArgumentException("Index " + index + " is out of bounds.");
            }
            else {
                checkedItems[index] = true;
                savedCheckedItems[index] = true;
            }
        }

        displayAdapter.clear();
        displayAdapter.add(getDisplayText());
    }

    /*
     * The following methods allows the caller to determine what was selected currently.
     */

    public List<String> getSelectedStrings() {
        // Returns labels in items order, not in the order they were ticked.
        List<String> selection = new LinkedList<String>();
        for (int i = 0; i < items.length; ++i) {
            if (checkedItems[i]) {
                selection.add(items[i]);
            }
        }
        return selection;
    }

    public List<Integer> getSelectedIndices() {
        List<Integer> selection = new LinkedList<Integer>();
        for (int i = 0; i < items.length; ++i) {
            if (checkedItems[i]) {
                selection.add(Integer.valueOf(i));
            }
        }
        return selection;
    }

    /**
     * Joins the checked labels with ", ": for items {"A","B","C"} with A and C checked it gives
     * "A, C". When StringUtils.notNullOrEmpty rejects the joined text, as with nothing checked,
     * emptyText is returned instead.
     */
    private String getDisplayText() {
        StringBuilder spinnerBuffer = new StringBuilder();
        boolean isSet = false;

        for (int i = 0; i < items.length; i++) {
            if (checkedItems[i]) {
                if (isSet) {
                    spinnerBuffer.append(", ");
                }
                isSet = true;
                spinnerBuffer.append(items[i]);
            }
        }

        String spinnerText = spinnerBuffer.toString();

        if (!StringUtils.notNullOrEmpty(spinnerText)) {
            spinnerText = emptyText;
        }

        return spinnerText;
    }

    /**
     * Same join as getDisplayText without the emptyText substitution, so it returns "" when
     * nothing is checked.
     */
    public String getSelectedItemsAsString() {
        StringBuilder spinnerBuffer = new StringBuilder();
        boolean isSet = false;

        for (int i = 0; i < items.length; i++) {
            if (checkedItems[i]) {
                if (isSet) {
                    spinnerBuffer.append(", ");
                }
                isSet = true;
                spinnerBuffer.append(items[i]);
            }
        }

        return spinnerBuffer.toString();
    }
}
