/*
 * Stores one food plan for a logged-in profile, valid from a day before now until 30 days after,
 * then launches HomeActivity and polls until the nutrition card's fat label is filled. It checks
 * the three macro percentage labels, then taps the card. Finally it confirms the prompt that
 * appears and checks the started intent's id parameter and the stored prompted flag.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanInsert;
import velrato.android.common.structure.domain.model.foodplan.Diet;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The nutrition card of the plan tab shows the stored food plan's macro shares; a tap leads to the food tracker app. */
@RunWith(RobolectricTestRunner.class)
public class NutritionPlanCardTest {

    @Test
    public void cardShowsThePlanAndOpensTheFoodTracker() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "food@example.com").putInt("profile.userid", 7).commit();
        // now is read once so the plan's start, end and timestamps are consistent with each other.
        DateTime now = DateTime.now();
        // 900 kcal: 75 g protein and 75 g carbs are 300 kcal (33%) each, 33 g fat 297 kcal (33%).
        FoodPlan plan = new FoodPlan(null, 5L, Diet.loadDiet("1"), new Weight(75f, WeightUnit.KG), 900, 75, 33, 75, 2100,
                DateTime.ofSeconds(now.getSeconds() - 86400), DateTime.ofSeconds(now.getSeconds() + 30 * 86400L), 8, 5, 8, 1, 1, false, now, now);
        // Blocks until the plan is inserted, so the card finds it when home loads.
        new FoodPlanInsert(Collections.singletonList(plan)).execute().toBlocking().value();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TextView fats = null;
        // Polls up to 50 rounds of 50 ms until the fat label has text; the other two labels are
        // read after it.
        for (int i = 0; i < 50 && (fats == null || fats.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            fats = home.findViewById(R.id.fats);
        }
        assertEquals(home.getString(R.string.proteins) + " (33%)", ((TextView) home.findViewById(R.id.proteins)).getText().toString());
        assertEquals(home.getString(R.string.carbohydrates) + " (33%)", ((TextView) home.findViewById(R.id.carbs)).getText().toString());
        // 33 + 33 + 33 leaves one point short of 100, which the fat share takes.
        assertEquals(home.getString(R.string.fats) + " (34%)", fats.getText().toString());

        // The first tap asks once; its OK sends the user to the food tracker (its store page when not installed).
        home.findViewById(R.id.nutrition_plan_card).findViewById(R.id.card).performClick();
        // The latest dialog is the prompt the first tap opened; its button is the OK that
        // continues to the food tracker.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.button).performClick();
        Intent launched = shadowOf(home).getNextStartedActivity();
        // Only the id query parameter is checked, so the assertion holds for any launched URI that
        // carries the food tracker's id.
        assertEquals("velrato.virtuagym.foodtracker", launched.getData().getQueryParameter("id"));
        // After OK the prompted flag is stored as true, the record that this prompt has been
        // shown.
        assertTrue(AppBase.prefs.getBoolean("usersettings.prompted_nutritionapp_launch", false));
    }
}
