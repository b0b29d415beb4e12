/*
 * Robolectric tests of the activity detail screen. Each test stores a logged-in profile for user
 * 7, writes one or more definitions and stored instances through InsertActivityInstance, and opens
 * the screen on one instance's localId together with its definition id. Loading is asynchronous,
 * so each test pumps the main looper until the title or the lists are filled. The screen has a
 * vertical history list of instances and a horizontal graph of bars. pick chooses a statistic in
 * the spinner and reads the value on the first bar, after a fixed measure and layout has created
 * the bars as child views.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;

/** The activity detail screen shows the definition's name and the history of its stored instances. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    @Test
    public void showsDefinitionAndHistory() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "detail@example.com").putInt("profile.userid", 7).commit();
        // Definition 301 uses weights, which the weight statistics below depend on.
        benchPress();
        DateTime now = DateTime.now();
        // Seven days back puts the earlier instance on a different day from today's.
        DateTime lastWeek = DateTime.ofMillis(now.getMillis() - TimeUnit.DAYS.toMillis(7));
        ExerciseEntry earlier = entry(lastWeek, 10, 50f);
        ExerciseEntry today = entry(now, 8, 60f);
        // The insert must report both instances stored before the screen opens.
        assertEquals(Integer.valueOf(2), new InsertActivityInstance(Arrays.asList(earlier, today)).execute().toBlocking().value());

        // As Navigator.openActivityDetail opens it.
        Intent intent = ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), today.localId, 301L);
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        RecyclerView history = null;
        // The title and the history load separately, so the loop waits for both.
        for (int i = 0; i < 50 && (history == null || history.getAdapter() == null || history.getAdapter().getItemCount() < 2
                || !"Bench Press".equals(String.valueOf(screen.getSupportActionBar().getTitle()))); i++) {
            idle();
            history = screen.findViewById(R.id.activity_history_vertical_list);
        }
        assertEquals("Bench Press", screen.getSupportActionBar().getTitle().toString());
        // The statistics tab lists both stored instances.
        assertEquals(2, history.getAdapter().getItemCount());
        // Rows exist as children only after this measure and layout.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920);
        // Newest first: today's set of 8 reps with 60 kg.
        assertEquals("8 x", ((TextView) history.getChildAt(0).findViewById(R.id.set_amount)).getText().toString());
        // The week-old instance comes second, with its 10 reps.
        assertEquals("10 x", ((TextView) history.getChildAt(1).findViewById(R.id.set_amount)).getText().toString());
        RecyclerView graph = screen.findViewById(R.id.activity_history_horizontal_list);
        // The graph holds one bar for each of the two instances.
        assertEquals(2, graph.getAdapter().getItemCount());
    }

    /** Tapping a row of the statistics history selects its date, and the earlier selection is cleared. */
    @Test
    public void tappedHistoryRowGetsSelected() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "detail@example.com").putInt("profile.userid", 7).commit();
        benchPress();
        DateTime now = DateTime.now();
        ExerciseEntry earlier = entry(DateTime.ofMillis(now.getMillis() - TimeUnit.DAYS.toMillis(7)), 10, 50f);
        ExerciseEntry today = entry(now, 8, 60f);
        new InsertActivityInstance(Arrays.asList(earlier, today)).execute().toBlocking().value();
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), today.localId, 301L)).setup().get();
        RecyclerView history = null;
        for (int i = 0; i < 50 && (history == null || history.getAdapter() == null || history.getAdapter().getItemCount() < 2); i++) {
            idle();
            history = screen.findViewById(R.id.activity_history_vertical_list);
        }
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920);
        // Today's row (newest first, position 0) is selected on opening; the earlier one is tapped.
        history.getChildAt(1).performClick();
        idle();
        // A second layout picks up the view holders rebound after the selection changed.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920);
        // A selected row shows a background on its date circle; the row selected on opening has
        // lost it.
        assertNotNull(history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.date_circle).getBackground());
        assertNull(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.date_circle).getBackground());
    }

    /** Picking a statistic of a weighted exercise shows that statistic in the graph. */
    @Test
    public void statisticFilterShowsThePickedValue() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "detail@example.com").putInt("profile.userid", 7).commit();
        benchPress();
        ExerciseEntry today = entry(DateTime.now(), 8, 60f);
        new InsertActivityInstance(Collections.singletonList(today)).execute().toBlocking().value();
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), today.localId, 301L)).setup().get();
        RecyclerView graph = screen.findViewById(R.id.activity_history_horizontal_list);
        // The loop waits until the graph has at least one bar.
        for (int i = 0; i < 50 && (graph.getAdapter() == null || graph.getAdapter().getItemCount() < 1); i++) {
            idle();
        }

        // 8 reps of 60 kg: heaviest weight 60, estimated one rep max 60 * (1 + 8 / 30) = 76.
        assertEquals("60", pick(screen, graph, "Max weight"));
        assertEquals("76", pick(screen, graph, "One rep max"));
    }

    /** Each statistic of a cardio activity with distance and of a strength one without weights shows what its label names; several bars fit. */
    @Test
    public void statisticLabelsNameTheValuesShown() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "detail@example.com").putInt("profile.userid", 7).commit();
        ActivityDefinitionRows.insert(302L, "Rowing", 0);
        // hasdistance is set with SQL because ActivityDefinitionRows.insert takes only the id,
        // name and type.
        AppComponentHolder.applicationComponent.getDatabase().execSQL("UPDATE activitydef SET hasdistance = ? WHERE actdefid = ?", new Object[]{1, 302L});
        ActivityDefinitionRows.insert(303L, "Push-up", 1);
        DateTime now = DateTime.now();
        DateTime lastWeek = DateTime.ofMillis(now.getMillis() - TimeUnit.DAYS.toMillis(7));
        ExerciseEntry rowing = cardio(now);
        // Two sets of 14 and 10 reps at 0 kg give a total of 24 reps and a maximum of 14 per set.
        ExerciseEntry pushUps = new ExerciseEntry(null, null, 303L, 7, 0, 0, new TimeSpan(0, TimeUnit.SECONDS), true, 0,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now,
                Arrays.asList(new ExerciseSet(14, new Weight(0f, WeightUnit.KG), SetType.REPS, 1), new ExerciseSet(10, new Weight(0f, WeightUnit.KG), SetType.REPS, 2)),
                SetType.REPS, null, null, null, false, null, true, false);
        // Rowing's screen sees the two instances of definition 302; the push-ups belong to 303 and
        // are not listed there.
        new InsertActivityInstance(Arrays.asList(cardio(lastWeek), rowing, pushUps)).execute().toBlocking().value();

        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), rowing.localId, 302L)).setup().get();
        RecyclerView graph = screen.findViewById(R.id.activity_history_horizontal_list);
        for (int i = 0; i < 50 && (graph.getAdapter() == null || graph.getAdapter().getItemCount() < 2); i++) {
            idle();
        }
        assertEquals("5", pick(screen, graph, "Distance"));
        // Both rowing bars fit within the 1080 px width that pick lays out.
        assertEquals(2, graph.getChildCount());
        // The 1200 s passed by cardio show as 20:00.
        assertEquals("20:00", pick(screen, graph, "Duration"));
        assertEquals("15", pick(screen, graph, "Speed"));
        // 300 is the value cardio passes right after its TimeSpan argument.
        assertEquals("300", pick(screen, graph, "Calories"));

        // The push-up screen reads the same database, opened on definition 303.
        screen = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), pushUps.localId, 303L)).setup().get();
        graph = screen.findViewById(R.id.activity_history_horizontal_list);
        for (int i = 0; i < 50 && (graph.getAdapter() == null || graph.getAdapter().getItemCount() < 1); i++) {
            idle();
        }
        assertEquals("24", pick(screen, graph, "Total reps"));
        assertEquals("14", pick(screen, graph, "Max reps per set"));
    }

    /** Leaving the set editor that a set of the detail screen opens, without saving, keeps the screen as it was. */
    @Test
    public void leavingTheSetEditorWithoutSavingKeepsTheScreen() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "detail@example.com").putInt("profile.userid", 7).commit();
        benchPress();
        ExerciseEntry today = entry(DateTime.now(), 8, 60f);
        new InsertActivityInstance(Collections.singletonList(today)).execute().toBlocking().value();
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), today.localId, 301L)).setup().get();
        for (int i = 0; i < 50 && !"Bench Press".equals(String.valueOf(screen.getSupportActionBar().getTitle())); i++) {
            idle();
        }

        // The set editor (request code 9) answers back without data.
        screen.onActivityResult(9, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Bench Press", screen.getSupportActionBar().getTitle().toString());
    }

    /**
     * Both rowing instances get identical values, so any of their bars shows the same number.
     */
    private static ExerciseEntry cardio(DateTime time) {
        return new ExerciseEntry(null, null, 302L, 7, 0, 0, new TimeSpan(1200, TimeUnit.SECONDS), true, 300,
                new Speed(15f, null), new Distance(5f, null), null, null, null, null, null, 1, time, time, null,
                SetType.REPS, null, null, null, false, null, true, false);
    }

    /** Selects the filter entry with this label and returns the value shown on the graph's bar. */
    private static String pick(ActivityDetailActivity screen, RecyclerView graph, String label) throws InterruptedException {
        android.widget.Spinner filter = screen.findViewById(R.id.activity_statistics_filter_spinner);
        // If no entry has the label, position stays -1; if several do, the last one wins.
        int position = -1;
        for (int i = 0; i < filter.getAdapter().getCount(); i++) {
            if (label.equals(filter.getAdapter().getItem(i).toString())) {
                position = i;
            }
        }
        filter.setSelection(position);
        idle();
        graph.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        graph.layout(0, 0, 1080, 1920);
        // Only the first bar is read; the tests either have one instance or two with equal values.
        return ((TextView) graph.getChildAt(0).findViewById(R.id.bar_value)).getText().toString();
    }

    private static void benchPress() {
        ContentValues definition = new ContentValues();
        definition.put("actdefid", 301L);
        definition.put("name", "Bench Press");
        definition.put("name_safe", "Bench Press");
        definition.put("activitytype", 1);
        // usesweights is set, so the weight statistics such as Max weight are offered.
        definition.put("usesweights", 1);
        definition.put("difficulty", 0);
        definition.put("def_set_type", 0);
        AppComponentHolder.applicationComponent.getDatabase().insertOrThrow("activitydef", null, definition);
    }

    /**
     * One set of the given reps and kilograms, owned by user 7, on definition 301.
     */
    private static ExerciseEntry entry(DateTime time, int reps, float kg) {
        ExerciseSet set = new ExerciseSet(reps, new Weight(kg, WeightUnit.KG), SetType.REPS, 1);
        return new ExerciseEntry(null, null, 301L, 7, 0, 0, new TimeSpan(0, TimeUnit.SECONDS), true, 0,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, time, time,
                Collections.singletonList(set), SetType.REPS, null, null, null, false, null, true, false);
    }

    private static void idle() throws InterruptedException {
        // As in the other tests, a 50 ms sleep lets background work post its results before the
        // main looper is idled.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
