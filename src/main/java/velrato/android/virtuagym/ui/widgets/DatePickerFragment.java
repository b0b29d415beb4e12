/*
 * Shows a DatePickerDialog as a dialog fragment and turns the chosen year, month and day into a
 * timestamp for a caller-set listener.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A date picker dialog opening on today; the picked day (at the current time of day) goes to
 * callback as epoch milliseconds.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnDateSelectedListener {
        void onDateSelected(long timestamp);
    }

    /**
     * A plain field, so it is not part of any saved state; set it before showing the dialog.
     */
    public OnDateSelectedListener callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields change, so hour, minute, second and millisecond stay those of now:
        // picking 3 May at 14:25 yields 3 May 14:25.
        calendar.set(year, month, dayOfMonth);
        // With no callback the pick is dropped silently.
        if (callback != null) {
            callback.onDateSelected(calendar.getTimeInMillis());
        }
    }
}
