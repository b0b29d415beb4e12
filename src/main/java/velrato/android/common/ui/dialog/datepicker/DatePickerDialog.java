/*
 * A standalone dialog, not a BaseDialog, that shows a DatePicker with OK and Cancel buttons and
 * forwards their clicks to an OkCancelDialog.DialogListener. setDate stores year, month and day in
 * fields. onCreate passes them to the picker along with the optional maximum date and the button
 * colour, so all of these must be set before the dialog is created; getSelectedDate reads the
 * picker afterwards. When isSamsungLollipop matches, the constructor wraps the context in a Holo
 * dialog theme and onCreate uses the date_picker_old view instead of date_picker.
 */
package velrato.android.common.ui.dialog.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import velrato.android.common.R;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.Calendar;

/**
 * DatePickerDialog that includes a workaround for Samsung Android 5.0 - 5.1
 */
@SuppressWarnings("FieldCanBeLocal")
public final class DatePickerDialog extends Dialog {

    private DatePicker datePicker;
    private Button okButton;
    private Button cancelButton;

    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * Defaults to 0, a fully transparent colour int, so the buttons' text is invisible unless this
     * is set before onCreate.
     */
    public int buttonColor;

    /** Latest selectable date; only applied when set and positive. */
    public DateTime dateRange;

    public OkCancelDialog.DialogListener listener;

    public DatePickerDialog(Context context) {
        // Samsung devices on Android 5.0 - 5.1 use the Holo theme.
        super(isSamsungLollipop() ? new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog) : context);

        setDate(Calendar.getInstance());
    }

    public DatePickerDialog(Context context, OkCancelDialog.DialogListener listener) {
        this(context);
        setDate(Calendar.getInstance());
        this.listener = listener;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);

        if (isSamsungLollipop()) {
            findViewById(R.id.date_picker).setVisibility(View.GONE);
            findViewById(R.id.date_picker_old).setVisibility(View.VISIBLE);
            datePicker = (DatePicker) findViewById(R.id.date_picker_old);
        } else {
            findViewById(R.id.date_picker).setVisibility(View.VISIBLE);
            findViewById(R.id.date_picker_old).setVisibility(View.GONE);
            datePicker = (DatePicker) findViewById(R.id.date_picker);
        }

        okButton = (Button) findViewById(R.id.button_ok);
        cancelButton = (Button) findViewById(R.id.button_cancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOkClicked(DatePickerDialog.this);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClicked(DatePickerDialog.this);
                }
            }
        });

        // A dateRange with zero or negative seconds is ignored, and then no maximum date is set.
        boolean hasDateRange = (dateRange != null) && (dateRange.getSeconds() > 0);
        if (hasDateRange) {
            datePicker.setMaxDate(dateRange.getMillis());
        }

        okButton.setTextColor(buttonColor);
        cancelButton.setTextColor(buttonColor);

        datePicker.init(year, month, dayOfMonth, null);
    }

    public final void setDate(Calendar date) {
        // Calendar months are zero-based, as DatePicker expects, so 15 March is stored as month 2.
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);
        dayOfMonth = date.get(Calendar.DAY_OF_MONTH);
    }

    public final Calendar getSelectedDate() {
        // Starts from the current time, so only the date fields come from the picker and the time
        // of day stays the current one; calling this before onCreate fails because datePicker is
        // still null.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, datePicker.getYear());
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

        return calendar;
    }

    private static boolean isSamsungLollipop() {
        // Covers API levels 21 and 22; the manufacturer name is compared ignoring case.
        final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22;
        return Build.MANUFACTURER.equalsIgnoreCase("samsung") && IS_LOLLIPOP;
    }
}
