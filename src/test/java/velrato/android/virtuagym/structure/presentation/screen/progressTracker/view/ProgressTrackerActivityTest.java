/*
 * Runs ProgressTrackerActivity with a user logged in through preferences and body-metric
 * definitions saved locally. One test logs a weight through the manual-log menu item and its
 * IncrementPickerDialog. It then polls the app's database until a non-deleted weight row exists
 * and checks the value and user id. The other opens the tracker on its body-composition tab, waits
 * for that tab's list to get an adapter, then lays it out and checks the rows. Both call
 * logInWithWeightDefinition first for user 7 and the weight definition.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.IncrementPickerDialog;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;

/** The progress tracker as Navigator.openProgressTracker opens it: a weight logged by hand lands in the bodymetrics table. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTrackerActivityTest {

    @Test
    public void weightLoggedManuallyIsStoredForTheUser() throws Exception {
        logInWithWeightDefinition();

        // The intent of Navigator.openProgressTracker(false, false).
        Activity activity = Robolectric.buildActivity(ProgressTrackerActivity.class,
                ProgressTrackerActivity.newIntent(RuntimeEnvironment.getApplication(), false, false)).setup().get();
        activity.findViewById(R.id.menu_item_log_manually).performClick();
        IncrementPickerDialog dialog = (IncrementPickerDialog) ShadowDialog.getLatestDialog();
        // The value is put straight into the picker's edit field; the OK click is what commits it.
        dialog.picker.getEditText().setText("81.5");
        dialog.findViewById(R.id.button_ok).performClick();

        Cursor row = null;
        // The save runs asynchronously, so the query is repeated up to 200 times, with a looper
        // drain and a 10 ms sleep, until a cursor has a row.
        for (int i = 0; i < 200 && (row == null || row.getCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            row = ((velrato.android.virtuagym.Virtuagym) activity.getApplication()).getDatabase().rawQuery(
                    "SELECT value, user_id FROM bodymetrics WHERE type = ? AND deleted = 0", new String[]{"weight"});
        }
        assertTrue(row.moveToFirst());
        // A 0.01 tolerance absorbs float rounding in the stored value.
        assertEquals(81.5f, row.getFloat(0), 0.01f);
        // User id 7 comes from profile.userid, set in logInWithWeightDefinition.
        assertEquals(7, row.getInt(1));
        row.close();
    }

    /** The body-composition tab, opened as the dashboard's card opens it, draws its rows. */
    @Test
    public void bodyCompositionTabDrawsItsRows() throws Exception {
        logInWithWeightDefinition();
        // Adds a fat definition, so the body-composition tab has a row to draw with the name "Body
        // fat".
        BodyMetricDefinitionStorage.saveAll(Collections.singletonList(new BodyMetricDefinition("fat", "Body fat",
                BodyMetricDefinition.UnitType.DIMENSION_LESS, "%", "%", 1, 100, Increment.of(0.1f), false, false)))
                .toBlocking().value();
        // The intent of Navigator.openProgressTrackerDefault (the body-composition card).
        FragmentActivity activity = Robolectric.buildActivity(ProgressTrackerActivity.class,
                ProgressTrackerActivity.newIntent(RuntimeEnvironment.getApplication(), true, false)).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // The tabs are child fragments of the activity's first fragment; only a
            // BodyCompositionFragment whose view already exists is searched for its list.
            for (Fragment tab : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (tab instanceof BodyCompositionFragment && tab.getView() != null) {
                    list = tab.getView().findViewById(R.id.list);
                }
            }
        }
        // Robolectric lays out nothing by itself; laying out at 1080 by 1920 creates the row
        // views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Every adapter item must have a child view, so all rows fit in this size and each is
        // drawn.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        assertEquals("Body fat", ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());
    }

    /** The login as BasicAuthLogin.CredentialSaver stores it, and the weight definition as BodyMetricDefinitionSyncAction does. */
    private static void logInWithWeightDefinition() {
        // Basic-auth login for user 7 is kept only in preferences; the password goes through the
        // store's encrypted setter.
        AppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString());
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setEncryptedString("profile.password", "s3cret");
        AppBase.prefs.setInt("profile.userid", 7);
        // blocking value() waits until the definition is saved before any screen is built.
        BodyMetricDefinitionStorage.saveAll(Collections.singletonList(new BodyMetricDefinition("weight", "Weight",
                BodyMetricDefinition.UnitType.WEIGHT, "kg", "lbs", 1, 300, Increment.of(0.1f), false, false)))
                .toBlocking().value();
    }
}
