/*
 * Launches HomeActivity for a logged-in profile and reads cards of the performance tab. The first
 * test stores a weight definition and an 81.5 kg measurement for user 7, then waits for the
 * progress card's title. The second test sets imperial length and a 10 km total, then reads the
 * statistics card. The third test reuses AchievementActivityTest's login with one earned badge and
 * finds the AchievementCard beside the progress card. It then waits for the card's badge count and
 * checks that its bottom bar opens AchievementActivity.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivityTest;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCard;

/** The progress card of the performance tab shows the latest stored weight, and its achievement card is shown too. */
@RunWith(RobolectricTestRunner.class)
public class HomeProgressFragmentTest {

    @Test
    public void progressCardShowsTheStoredWeight() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "progress@example.com").putInt("profile.userid", 7).commit();
        // The definition's key "weight" matches the metric's key, and its name "Weight" and unit
        // "kg" are what the card title combines with the value.
        BodyMetricDefinitionStorage.saveAll(Collections.singletonList(new BodyMetricDefinition("weight", "Weight",
                BodyMetricDefinition.UnitType.WEIGHT, "kg", "lbs", 1, 300, Increment.of(0.1f), false, false)))
                .toBlocking().value();
        // User 7 matches profile.userid, so the measurement belongs to the logged-in profile; the
        // call blocks until it is stored.
        BodyMetricsDatabase.save(new BodyMetric(7, "weight", 81.5f, DateTime.now(), "kg", true)).toBlocking().value();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TextView title = null;
        // Polls up to 50 rounds until the title contains "81", which is when the stored value has
        // reached the card.
        for (int i = 0; i < 50 && (title == null || !title.getText().toString().contains("81")); i++) {
            idle();
            title = home.findViewById(R.id.progress_card).findViewById(R.id.card_title);
        }
        // The card title is the definition name with the latest value in its unit.
        assertEquals("Weight 81.5 kg", title.getText().toString());
    }

    /** The statistics card of a user who measures length in miles shows the stored kilometre total in miles. */
    @Test
    public void statisticsCardShowsTheDistanceInMiles() throws Exception {
        // length_uses_metric false switches distances to miles; profile.total_km holds the 10 km
        // total the card converts.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "miles@example.com").putInt("profile.userid", 7)
                .putBoolean("profile.length_uses_metric", false).putLong("profile.total_km", 10).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // A single idle round is enough here because the statistics come from preferences already
        // written.
        idle();
        View card = home.findViewById(R.id.statistics_card);
        // 10 km is 6.2 miles, shown rounded up as the profile stats show it.
        assertEquals("7", ((TextView) card.findViewById(R.id.total_traveled)).getText().toString());
        // The label uses the imperial distance string, matching the miles value above.
        assertEquals(home.getString(R.string.stats_profile_distance_new_imp),
                ((TextView) card.findViewById(R.id.total_traveled_label)).getText().toString());
    }

    /** The dashboard's achievement card shows the earned badges, and "show all" opens the achievements screen. */
    @Test
    public void achievementCardShowsTheEarnedBadges() throws Exception {
        // Shared setup from AchievementActivityTest logs in a profile that has exactly one earned
        // badge.
        AchievementActivityTest.logInWithOneEarnedBadge();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The AchievementCard is searched among the siblings of the progress card; the last match
        // is kept, and if none is found card stays null and the next lookup throws.
        ViewGroup cards = (ViewGroup) home.findViewById(R.id.progress_card).getParent();
        AchievementCard card = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof AchievementCard) {
                card = (AchievementCard) cards.getChildAt(i);
            }
        }
        // The expected title is the achievements title with the earned count in brackets, here 1
        // for the single badge.
        String title = home.getString(R.string.achievements_title) + " (1)";
        // Polls up to 50 rounds until the card's title shows the count, meaning the badges have
        // loaded.
        for (int i = 0; i < 50 && !title.equals(((TextView) card.findViewById(R.id.card_title)).getText().toString()); i++) {
            idle();
        }
        assertEquals(title, ((TextView) card.findViewById(R.id.card_title)).getText().toString());
        // The first child of the achievements container is the one earned badge.
        View badge = ((ViewGroup) card.findViewById(R.id.achievements)).getChildAt(0);
        assertEquals("First workout", ((TextView) badge.findViewById(R.id.achievement_name)).getText().toString());

        // The bottom bar's click starts the activity directly, so no looper idle is needed before
        // reading the next started activity.
        card.findViewById(R.id.bottom_action_bar).performClick();
        assertEquals(AchievementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle() throws InterruptedException {
        // Sleeps so background work can finish, then runs what it posted to the main looper.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
