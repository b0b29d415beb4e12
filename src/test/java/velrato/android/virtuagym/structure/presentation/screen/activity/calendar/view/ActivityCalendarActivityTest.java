/*
 * Robolectric tests of the month calendar, built on openMarkedDay. openMarkedDay logs in user 7,
 * stores one activity for a given owner today, opens the calendar as the app does, and finds the
 * grid on the page fragment for the current month. It then taps the one marked day and returns the
 * diary intent it started. The coach test reuses that intent under a coach application build, with
 * a selected client, to open the client's diary. The paging test checks that the selected date
 * survives moving one page forward and back.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** The month calendar marks the day of a stored activity, and a tap on that day opens its diary. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarActivityTest {

    @Test
    public void dayWithActivityIsMarkedAndOpensTheDiary() throws Exception {
        // Owner 7 matches the logged-in user id.
        openMarkedDay(7);
    }

    /** A coach's calendar shows his selected client's day, and her diary of that day lists her activity. */
    @Test
    @Config(application = CoachHomeActivityTest.CoachBuild.class)
    public void coachOpensHisClientsDayFromTheCalendar() throws Exception {
        // Client 8 matches the owner passed to openMarkedDay, so the stored activity belongs to
        // the selected client rather than to user 7.
        AppBase.prefs.setInt("selected_coach_client.user_id", 8);
        ActivityDiaryActivity diary = Robolectric.buildActivity(ActivityDiaryActivity.class, openMarkedDay(8)).setup().get();
        // This polls until the diary's list shows exactly the one stored activity.
        CoachHomeActivityTest.waitFor(() -> {
            RecyclerView list = diary.findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
    }

    /** A month calendar opened on the 31st still has the 31st selected after paging to the next month and back. */
    @Test
    public void pagingToTheNextMonthAndBackKeepsTheThirtyFirst() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "calendar@example.com").putInt("profile.userid", 7).commit();
        Calendar thirtyFirst = Calendar.getInstance();
        // The 31st is chosen because February has no 31st; the test checks only that the round
        // trip lands back on January 31.
        thirtyFirst.set(2025, Calendar.JANUARY, 31, 12, 0, 0);
        ActivityCalendarActivity screen = Robolectric.buildActivity(ActivityCalendarActivity.class,
                ActivityCalendarActivity.createIntent(RuntimeEnvironment.getApplication(), DateTime.ofMillis(thirtyFirst.getTimeInMillis()), false)).setup().get();
        idle();
        ViewPager pager = screen.findViewById(R.id.pager);
        // Passing false switches the page at once, with no scroll animation to wait for.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        idle();
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        idle();
        assertEquals(Calendar.JANUARY, screen.getSelectedDate().getMonth());
        assertEquals(31, screen.getSelectedDate().getDayOfMonth());
    }

    /** Stores an activity of the given user today, opens the calendar as the app does, taps the marked day; gives the diary intent. */
    private static Intent openMarkedDay(int owner) throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "calendar@example.com").putInt("profile.userid", 7).commit();
        // Definition 145 is the one the entry below references.
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        DateTime now = DateTime.now();
        // The fourth argument is the owner, so the same helper can store the activity for the user
        // or for a client.
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, owner, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        // Blocking on the insert makes sure the row exists before the calendar queries.
        new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value();

        // As Navigator.openActivityCalendar opens it.
        Intent intent = ActivityCalendarActivity.createIntent(RuntimeEnvironment.getApplication(), now, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityCalendarActivity screen = Robolectric.buildActivity(ActivityCalendarActivity.class, intent).setup().get();
        ViewGroup grid = null;
        // The fragment manager can hold pages for several months, so the page is chosen by its
        // selected month; if none matches, grid stays null and the loop below throws.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ActivityCalendarPageFragment
                    && ((ActivityCalendarPageFragment) page).getSelectedDate().getMonth() == now.getMonth()) {
                grid = page.getView().findViewById(R.id.grid);
            }
        }
        List<View> marked = new ArrayList<>();
        // Marks load asynchronously; each pass scans the whole grid, and the loop stops as soon as
        // any marked cell is found.
        for (int i = 0; i < 50 && marked.isEmpty(); i++) {
            idle();
            for (int c = 0; c < grid.getChildCount(); c++) {
                // A day counts as marked when its icon container has at least one child.
                if (((ViewGroup) grid.getChildAt(c).findViewById(R.id.icon_container)).getChildCount() > 0) {
                    marked.add(grid.getChildAt(c));
                }
            }
        }
        // Exactly one cell may be marked, since only one activity was stored.
        assertEquals(1, marked.size());
        assertEquals(String.valueOf(now.getDayOfMonth()), ((TextView) marked.get(0).findViewById(R.id.date)).getText().toString());

        // Tapping the marked day opens the diary for that date.
        marked.get(0).performClick();
        idle();
        // getNextStartedActivity also consumes the recorded intent.
        Intent diary = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityDiaryActivity.class.getName(), diary.getComponent().getClassName());
        // The extra holds epoch millis; a missing extra reads as 0, which would not fall on today.
        assertEquals(true, DateTime.ofMillis(diary.getLongExtra(ActivityDiaryActivity.EXTRA_SELECTED_DATE, 0)).isSameDay(now));
        return diary;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
