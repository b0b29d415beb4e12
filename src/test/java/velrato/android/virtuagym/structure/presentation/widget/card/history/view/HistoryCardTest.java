/*
 * Checks the history card on the home screen. One test stores a done exercise entry, opens
 * HomeActivity and polls until the card's bar container is filled, then switches the period
 * through the card's overflow dialog and polls for the new bars. The other test calls the card
 * model's weekly grouper directly, on a day whose week began in the previous year.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardModel;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryPeriod;

/** The history card of the performance tab shows the kcal of today's done activity in today's bar; its menu switches to 4 weeks. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCardTest {

    @Test
    public void todaysBarShowsTheKcalOfADoneActivity() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "history@example.com").putInt("profile.userid", 7).commit();
        DateTime now = DateTime.now();
        // The 300 here is the value the last bar must show, and the entry is stamped with the
        // current time so that it falls on today.
        ExerciseEntry done = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), true, 300,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        // Inserting reports the count of stored entries, so 1 confirms the entry is in the
        // database before the screen loads.
        assertEquals(Integer.valueOf(1), new InsertActivityInstance(Collections.singletonList(done)).execute().toBlocking().value());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // The extra is false, so the home screen is opened as it is outside a notification tap.
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ViewGroup bars = home.findViewById(R.id.history_card).findViewById(R.id.container);
        // The bars are added only after the history loads, so this polls up to 50 times for the
        // first child.
        for (int i = 0; i < 50 && bars.getChildCount() == 0; i++) {
            idle();
        }
        // Seven bars (six days back and today); today's is the last.
        assertEquals(7, bars.getChildCount());
        assertEquals("300", ((TextView) bars.getChildAt(6).findViewById(R.id.bar_value)).getText().toString());

        // The card's menu switches to four weekly bars.
        home.findViewById(R.id.history_card).findViewById(R.id.overflow_menu).performClick();
        // The overflow opens an AlertDialog whose list holds the period labels; the item reading
        // "4 weeks" is clicked by its position.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if ("4 weeks".equals(options.getAdapter().getItem(i).toString())) {
                options.performItemClick(null, i, i);
            }
        }
        // Polls until the container is rebuilt with exactly four children, one per week.
        for (int i = 0; i < 50 && bars.getChildCount() != 4; i++) {
            idle();
        }
        assertEquals(4, bars.getChildCount());
    }

    /** In the 4-week view, the kcal of New Year's Day count in the week that began in December. */
    @Test
    public void weekAcrossNewYearKeepsItsKcal() {
        // Noon on 1 January 2021 in the default time zone; startOfWeek of that day lies in
        // December 2020, so the week spans the year change.
        Calendar newYear = Calendar.getInstance();
        newYear.set(2021, Calendar.JANUARY, 1, 12, 0, 0);
        DateTime day = DateTime.ofMillis(newYear.getTimeInMillis());
        // WeeklyGrouper is an inner class, so it is created on a new HistoryCardModel; the single
        // period of 300 on that day must land in the first week returned.
        List<HistoryPeriod> weeks = new HistoryCardModel().new WeeklyGrouper(day.startOfWeek())
                .call(Collections.singletonList(new HistoryPeriod(day, 300, null)));
        assertEquals(300, weeks.get(0).kcal);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
