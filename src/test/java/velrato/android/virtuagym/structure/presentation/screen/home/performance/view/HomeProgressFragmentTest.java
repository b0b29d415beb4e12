package velrato.android.virtuagym.structure.presentation.screen.home.performance.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import velrato.android.common.ui.picker.IncrementPicker2;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** Job 5: the progress card of the performance tab shows the latest stored weight. */
@RunWith(RobolectricTestRunner.class)
public class HomeProgressFragmentTest {

    @Test
    public void progressCardShowsTheStoredWeight() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "progress@example.com").putInt("profile.userid", 7).commit();
        BodyMetricDefinitionStorage.saveAll(Collections.singletonList(new BodyMetricDefinition("weight", "Weight",
                BodyMetricDefinition.UnitType.WEIGHT, "kg", "lbs", 1, 300, IncrementPicker2.of(0.1f), false, false)))
                .toBlocking().value();
        BodyMetricsDatabase.save(new BodyMetric(7, "weight", 81.5f, DateTime.now(), "kg", true)).toBlocking().value();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra(HomeActivity.access$getExtraOpenedFromNotification$cp(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TextView title = null;
        for (int i = 0; i < 50 && (title == null || !title.getText().toString().contains("81")); i++) {
            idle();
            title = home.findViewById(R.id.progress_card).findViewById(R.id.card_title);
        }
        // The card title is the definition name with the latest value in its unit.
        assertEquals("Weight 81.5 kg", title.getText().toString());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
