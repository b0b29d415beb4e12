/*
 * Runs a dialog for planning a workout over a number of weeks: the user picks a start date, a
 * repeat count in weeks and the weekdays to train on, and the end date is derived from the first
 * two. newInstance seeds the fields and a default day set, and onCreateDialog builds the views and
 * wires the listeners. Every change to the start date or week count goes through updateDates,
 * which rewrites endDate and both date labels. The start date, week count and selected days are
 * written to the saved state bundle and read back on recreation. OK runs positiveClickListener as
 * given, and the chosen plan is left in the public fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.schedule;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.pro.anc.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public final class ScheduleWorkoutDialog extends DialogFragment {

  /**
   * Default-style date format for the default locale, used for both the start and end labels.
   */
  private DateFormat dateFormat;

  /**
   * These views are assigned in onCreateDialog, so updateDates and updateDayColors must not run
   * before it.
   */
  private TextView startDateView;
  private TextView endDateView;
  private ViewGroup daysContainer;
  private TextView daysLabel;

  public long workoutId;
  public DateTime startDate;
  /**
   * Derived by updateDates from startDate and repeatWeeks; it is not saved to state because it is
   * recomputed on recreation.
   */
  public DateTime endDate;
  public int workoutsPerWeek;

  private String workoutName;
  /**
   * Holds Calendar weekday constants (SUNDAY = 1 to SATURDAY = 7); being a set, repeated toggles
   * never store a day twice.
   */
  public Set<Integer> selectedDays = new HashSet<Integer>(7);

  /**
   * One-based week count; spinner position is always repeatWeeks - 1.
   */
  private int repeatWeeks;

  /**
   * Read once when the dialog is built, so it must be set before onCreateDialog runs.
   */
  public DialogInterface.OnClickListener positiveClickListener;

  public ScheduleWorkoutDialog() {
    dateFormat = SimpleDateFormat.getDateInstance();
  }

  /**
   * Fills the fields directly, so onSaveInstanceState is what carries them through recreation. The
   * default days are the first workoutsPerWeek entries of daysOfWeek: 1 gives Monday, 3 gives
   * Monday, Wednesday and Friday, and 4 adds Saturday.
   */
  public static ScheduleWorkoutDialog newInstance(DateTime startDate, long workoutId, String workoutName, int workoutsPerWeek,
      int workoutRepeat) {
    ScheduleWorkoutDialog dialog = new ScheduleWorkoutDialog();
    dialog.startDate = startDate;
    dialog.workoutId = workoutId;
    dialog.workoutsPerWeek = workoutsPerWeek;
    dialog.workoutName = workoutName;
    dialog.repeatWeeks = workoutRepeat;
    int[] daysOfWeek =
        { Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.TUESDAY, Calendar.THURSDAY, Calendar.SUNDAY };
    dialog.selectedDays.clear();
    for (int i = 0; i < workoutsPerWeek; i++) {
      dialog.selectedDays.add(daysOfWeek[i]);
    }
    return dialog;
  }

  /**
   * Adds the dialog under the tag "plan_workout" without a back stack entry and commits allowing
   * state loss, so showing it after the host has saved its state does not throw, though the commit
   * may then be lost.
   */
  public static void showAllowingStateLoss(FragmentManager fm, ScheduleWorkoutDialog dialog) {
    final FragmentTransaction ft = fm.beginTransaction();
    ft.disallowAddToBackStack();
    ft.add(dialog, "plan_workout");
    ft.commitAllowingStateLoss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A recreated fragment has lost the values set by newInstance, so they are read back using the
    // keys onSaveInstanceState writes; the day list replaces the set only when present.
    if (savedInstanceState != null) {
      startDate = DateTime.ofMillis(savedInstanceState.getLong("startdate"));
      workoutId = savedInstanceState.getLong("workoutId");
      workoutName = savedInstanceState.getString("workoutName");
      workoutsPerWeek = savedInstanceState.getInt("workouts_per_week");
      repeatWeeks = savedInstanceState.getInt("workout_repeat");
      ArrayList<Integer> days = savedInstanceState.getIntegerArrayList("selected_days");
      if (days != null) {
        selectedDays.clear();
        selectedDays.addAll(days);
      }
    }

    // Setup the dialog
    View contentView = View.inflate(getActivity(), R.layout.dialog_schedule_workout, null);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(contentView);
    builder.setPositiveButton(R.string.dialog_button_ok, positiveClickListener);
    builder.setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dismiss();
      }
    });

    TextView title = (TextView) contentView.findViewById(R.id.title);
    title.setText(workoutName);

    TextView workoutsPerWeekView = (TextView) contentView.findViewById(R.id.workouts_per_week);
    // The workouts-per-week label appears only when there is more than one workout per week.
    workoutsPerWeekView.setVisibility(workoutsPerWeek > 1 ? View.VISIBLE : View.GONE);
    workoutsPerWeekView.setText(getString(R.string.workouts_per_week, workoutsPerWeek));

    startDateView = (TextView) contentView.findViewById(R.id.startdate_value);
    startDateView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // A fresh listener writes the picked date into this dialog's startDate. The picker is a
        // child fragment, so its getParentFragment returns this dialog after recreation.
        DatePickerDialog.OnDateSetListener listener = createDateSetListener();

        DatePickerFragment fragment = DatePickerFragment.newInstance(startDate, listener);
        fragment.show(getChildFragmentManager(), "datePicker");
      }
    });
    endDateView = (TextView) contentView.findViewById(R.id.enddate_value);

    Resources res = getResources();

    // Setup the repeat spinner
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item);
    // The spinner offers 1 to 16 weeks, extended when repeatWeeks is larger so the current value
    // always has an entry; for example, repeatWeeks 20 gives 20 items and selection index 19.
    int numItems = 16;
    if (repeatWeeks > numItems) {
      numItems = repeatWeeks;
    }
    for (int i = 0; i < numItems; i++) {
      // Item i reads as i + 1 weeks, with the plural form chosen by that quantity.
      adapter.add(res.getQuantityString(R.plurals.workoutdetails_repeat_weeks, i + 1, i + 1));
    }
    int selectedIndex = this.repeatWeeks - 1;

    Spinner repeatSpinner = (Spinner) contentView.findViewById(R.id.repeat);
    repeatSpinner.setAdapter(adapter);
    repeatSpinner.setSelection(selectedIndex);

    repeatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 means one week; the end date is then recomputed.
        repeatWeeks = position + 1;
        updateDates();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Setup day buttons
    daysLabel = (TextView) contentView.findViewById(R.id.workouts_days_label);
    daysContainer = (ViewGroup) contentView.findViewById(R.id.workout_days);

    populateDayButtons(daysContainer);
    // The days label and buttons start in the error colour when no day is selected.
    updateDayColors(selectedDays.size() == 0);

    // Set the date fields
    updateDates();

    return builder.create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // startDate is dereferenced here, so it must be non-null whenever state is saved.
    outState.putLong("startdate", startDate.getMillis());
    outState.putLong("workoutId", workoutId);
    outState.putString("workoutName", workoutName);
    outState.putInt("workouts_per_week", workoutsPerWeek);
    outState.putInt("workout_repeat", repeatWeeks);
    // The set is copied into an ArrayList because a Bundle stores integer lists, not sets.
    outState.putIntegerArrayList("selected_days", new ArrayList<Integer>(selectedDays));
  }

  /**
   * Labels the container's first seven children as weekdays, starting from the app's first day of
   * week, and makes each one toggle its day in selectedDays.
   */
  private void populateDayButtons(ViewGroup container) {
    int firstDayOfWeek = AppBase.getFirstDayOfWeek();
    // Weekdays in Calendar start at 1, while getChildCount() starts at 0
    for (int i = 0; i < 7; i++) {
      // Maps position i to a Calendar day. With first day MONDAY (2): i = 0 gives ((2 + 0 - 1) %
      // 7) + 1 = 2, Monday, and i = 6 gives (7 % 7) + 1 = 1, Sunday.
      final int day = ((firstDayOfWeek + i - 1) % 7) + 1;
      String dayString = DateUtils.getDayOfWeekString(day, DateUtils.LENGTH_LONG);
      // Any full name longer than four characters, such as "Monday", is replaced by the medium
      // form.
      if (dayString.length() > 4) {
        // Fall back to the medium length when the full name is too long
        dayString = DateUtils.getDayOfWeekString(day, DateUtils.LENGTH_MEDIUM);
      }

      // The container must have at least seven TextView children in display order.
      final TextView dayView = (TextView) container.getChildAt(i);
      dayView.setText(dayString);
      dayView.setSelected(selectedDays.contains(day));
      dayView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (selectedDays.contains(day)) {
            // Set has no remove(int), so day is boxed and removed by value rather than by index.
            selectedDays.remove(day);
            dayView.setSelected(false);
          } else {
            selectedDays.add(day);
            dayView.setSelected(true);
          }

          // Disable or enable the positive button if we no longer or now have days selected
          AlertDialog dialog = (AlertDialog) getDialog();
          Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
          positiveButton.setEnabled(selectedDays.size() > 0);

          updateDayColors(selectedDays.size() == 0);
        }
      });
    }
  }

  /**
   * Applies one colour to the label and all seven day views: the error colour when error is true,
   * otherwise the secondary text colour.
   */
  private void updateDayColors(boolean error) {
    int errorColor = getResources().getColor(R.color.fg_text_primary_error);
    int normalColor = getResources().getColor(R.color.fg_text_secondary);
    int color = error ? errorColor : normalColor;

    daysLabel.setTextColor(color);
    for (int i = 0; i < 7; i++) {
      final TextView dayView = (TextView) daysContainer.getChildAt(i);
      dayView.setTextColor(color);
    }
  }

  /**
   * End date = start + repeatWeeks * 7 - 1 days, an inclusive span. For example, a start on Monday
   * the 1st with 2 weeks adds 13 days and ends on Sunday the 14th. Calendar arithmetic carries
   * across month and year ends.
   */
  private void updateDates() {
    // Uses the default date format
    startDateView.setText(dateFormat.format(startDate.toDate()));

    Calendar calendar = DateTime.toCalendar(startDate);
    calendar.add(Calendar.DAY_OF_YEAR, repeatWeeks * 7 - 1);

    endDate = DateTime.ofMillis(calendar.getTimeInMillis());
    endDateView.setText(dateFormat.format(calendar.getTime()));
  }

  /**
   * Builds the new start date from the picked year, zero-based month and day. Calendar.getInstance
   * keeps the current time of day for the other fields.
   */
  private DatePickerDialog.OnDateSetListener createDateSetListener() {
    return new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        startDate = DateTime.ofMillis(calendar.getTimeInMillis());
        updateDates();
      }
    };
  }

  /**
   * Shows a DatePickerDialog at a given date and passes the picked date to the listener.
   */
  public static final class DatePickerFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Both fields are set only through newInstance, so a recreated picker has neither of them.
     */
    private DateTime date;

    public static DatePickerFragment newInstance(DateTime date, DatePickerDialog.OnDateSetListener listener) {
      DatePickerFragment frag = new DatePickerFragment();
      frag.listener = listener;
      frag.date = date;
      return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      if (listener == null) {
        // Rebuilds the lost listener from the parent, which must be a ScheduleWorkoutDialog that
        // showed this fragment through its child fragment manager.
        listener = ((ScheduleWorkoutDialog) getParentFragment()).createDateSetListener();
      }
      // Use the given date as the initial date in the picker. A recreated picker has lost it, so
      // it starts from the start date the parent dialog restored.
      Calendar calendar = DateTime.toCalendar(date != null ? date : ((ScheduleWorkoutDialog) getParentFragment()).startDate);

      int year = calendar.get(Calendar.YEAR);
      // Calendar months are zero-based, the same as the DatePickerDialog constructor expects.
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      // Create a new instance of DatePickerDialog and return it
      return new DatePickerDialog(getActivity(), listener, year, month, day);
    }
  }
}
