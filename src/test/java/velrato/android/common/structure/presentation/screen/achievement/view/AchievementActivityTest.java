/*
 * Seeds a logged-in user and stores badge definitions and one earned instance through the database
 * operations, then opens the overview screen. It polls until the grid's adapter has rows, lays out
 * the grid so a child view exists, and checks its name. It then clicks that child and checks the
 * newest dialog. logInWithOneEarnedBadge is public so other tests can seed the same state.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.StoreDefinitionOperation;
import velrato.android.common.structure.domain.db.achievementinstance.operation.StoreInstanceOperation;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.virtuagym.pro.anc.R;

/** The achievements screen lists the earned badges only, and a tapped badge opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {

    @Test
    public void earnedBadgeIsListedAndOpensItsDialog() throws Exception {
        logInWithOneEarnedBadge();

        // As Navigator opens the overview (no single achievement to show).
        AchievementActivity screen = Robolectric.buildActivity(AchievementActivity.class,
                AchievementActivity.createIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        // The list fills asynchronously: up to 100 rounds of a 50 ms sleep plus a main-looper
        // idle, about 5 s at most, before the count is asserted.
        RecyclerView grid = screen.findViewById(R.id.achievements);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        // Two definitions are stored but only one has an instance, so a count of 1 shows that the
        // unearned "Marathon" is left out.
        assertEquals(1, grid.getAdapter().getItemCount());
        // A RecyclerView creates child views only on layout; an exact 1080 by 1920 measure and
        // layout make getChildAt(0) non-null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View badge = grid.getChildAt(0);
        assertEquals("First workout", ((TextView) badge.findViewById(R.id.achievement_name)).getText().toString());

        // The click's work runs on the main looper, so idle() must run before the latest dialog is
        // read.
        badge.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AchievementDialog && dialog.isShowing());
        assertEquals("First workout", ((TextView) dialog.findViewById(R.id.achievement_name)).getText().toString());
    }

    /**
     * The sleep gives background threads time to post results before the main looper's queue is
     * drained.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A logged-in user with two badge definitions, "First workout" earned, as the achievement sync stores them. */
    public static void logInWithOneEarnedBadge() {
        // commit writes synchronously, so the login is in place before the screen reads it.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "badges@example.com").putInt("profile.userid", 9).commit();
        // toBlocking().value() waits for the write, so both definitions, ids 11 and 12, are stored
        // before the screen queries them.
        new StoreDefinitionOperation(Arrays.asList(
                new AchievementDefinition(11, "First workout", "first-workout", "first.png", false, 10, "workout", "You did it", null),
                new AchievementDefinition(12, "Marathon", "marathon", "marathon.png", false, 50, "distance", "42 km!", null)))
                .execute().toBlocking().value();
        // The instance's first argument, 11, is the "First workout" definition's id, which is why
        // only that badge counts as earned.
        new StoreInstanceOperation(Collections.singletonList(new AchievementInstance(11, 100, false, DateTime.now(), false)))
                .execute().toBlocking().value();
    }
}
