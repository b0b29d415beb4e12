/*
 * Launches HomeActivity for a profile without a club, where the plan tab comes first. The first
 * test stores activity definition 145 and three instances, one today at noon and two a day later,
 * then checks the upcoming card's counts for today and tomorrow. The second test stores a Pulse
 * strap MAC address and reports Bluetooth LE as available, then expects the plan tab's heart-rate
 * menu item to start HeartRateMeasureActivity. idle() sleeps and then drains the main looper so
 * background results reach the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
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
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.PlanFragment;

/** The plan tab of the home screen shows today's and the next day's planned activities from the database. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanTabTest {

    @Test
    public void planTabListsUpcomingActivities() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plan@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        // Definition id 145 is the same id entry() puts in each instance, so the instances refer
        // to a stored definition.
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        // Anchoring at noon keeps now + 86400 s on the next calendar day whatever the time the
        // test runs.
        DateTime now = DateTime.now().atNoon();
        DateTime tomorrow = DateTime.ofSeconds(now.getSeconds() + 86400);
        // One instance today and two tomorrow give the counts 1 and 2 asserted below;
        // toBlocking().value() waits for the insert before home is built.
        new InsertActivityInstance(Arrays.asList(entry(now), entry(tomorrow), entry(tomorrow))).execute().toBlocking().value();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TextView future = null;
        // Polls up to 50 rounds until the tomorrow subtitle has text, which is the last value the
        // card fills.
        for (int i = 0; i < 50 && (future == null || future.getText().length() == 0); i++) {
            idle();
            future = home.findViewById(R.id.future_subtitle);
        }
        // Profile without a club: the plan tab is the first one. Today: one open activity; tomorrow: two.
        assertEquals(home.getResources().getQuantityString(R.plurals.upcoming_activities_card_planned_activities, 1),
                ((TextView) home.findViewById(R.id.subtitle)).getText().toString());
        // The future title names tomorrow because the next day with activities is the day after
        // today.
        assertEquals(home.getString(R.string.upcoming_activities_card_tomorrow),
                ((TextView) home.findViewById(R.id.future_title)).getText().toString());
        // Quantity 2 matches the two entries dated tomorrow.
        assertEquals(home.getResources().getQuantityString(R.plurals.upcoming_activities_card_planned_activities, 2),
                future.getText().toString());
    }

    @Test
    public void heartRateButtonMeasuresWithAPairedStrap() throws Exception {
        // A stored MAC address under this key is what makes the strap count as paired for the
        // heart-rate item.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plan@example.com").putInt("profile.userid", 7)
                .putString("device.neo_health_pulse.mac_address", "00:11:22:33:44:55").commit();
        // Without the BLE system feature the heart-rate item would not start a measurement, so the
        // shadow package manager reports it as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // One idle round before searching fragments, so the plan tab's fragment view exists.
        idle();

        // The plan tab's button menu; with the strap paired the heart-rate item starts a measurement.
        View plan = null;
        // Keeps the view of the last PlanFragment found; if none exists, plan stays null and the
        // click line throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlanFragment) {
                plan = fragment.getView();
            }
        }
        plan.findViewById(R.id.menu_item_heart_rate).performClick();
        idle();
        assertEquals(HeartRateMeasureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static ExerciseEntry entry(DateTime date) {
        // Builds an entry for definition 145 with a 600-second duration and the given date in both
        // date slots; all other values are fixed.
        return new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, date, date, null, SetType.REPS,
                null, null, null, false, null, true, false);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
