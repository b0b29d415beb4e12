/*
 * Checks the summary screen for a draft heart-rate record and its save path. The test stores
 * profile values with a max heart rate of 200, a Rowing definition and a local workout, builds a
 * record of three readings and opens the screen with createDraftIntent. It waits for the title,
 * checks each circle's bpm, percentage and zone colour, then clicks save. After that it waits for
 * the screen to finish with RESULT_OK and reads the readings stored in activity_heart_rate_session
 * back by the workout's local id.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

/** The summary after a heart-rate measurement shows min, average and max with their zone of the max heart rate. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasurementActivityTest {

    @Test
    public void summaryShowsReadingsInTheirZones() throws Exception {
        // profile.max_heart_rate 200 is the base that every percentage checked below is taken
        // from.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "pulse@example.com").putInt("profile.userid", 7)
                .putInt("profile.max_heart_rate", 200).commit();
        ActivityDefinitionRows.insert(145L, "Rowing", 1);
        DateTime start = DateTime.now();
        // No server id is given, so the workout exists only locally. The user id 7 matches the one
        // stored in the profile above.
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, start, start, null, SetType.REPS,
                null, null, null, false, null, true, false);
        new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value();
        // Readings at 0, 60 and 120 seconds after start give a minimum of 90, a maximum of 185 and
        // an average of 425 / 3 = 141.67, which the screen shows as 142.
        String readings = HeartRateJsonConverter.serialize(Arrays.asList(new HeartRateValue(90, start),
                new HeartRateValue(150, DateTime.ofSeconds(start.getSeconds() + 60)), new HeartRateValue(185, DateTime.ofSeconds(start.getSeconds() + 120))));

        // As HeartRateMeasurePresenter opens the summary when the device disconnects.
        HeartRateRecord record = new HeartRateRecord(entry.localId, 145L, new TimeSpan(600, TimeUnit.SECONDS), readings,
                NeoHealthConnection.NeoHealthModel.PULSE);
        HeartRateMeasurementActivity screen = Robolectric.buildActivity(HeartRateMeasurementActivity.class,
                HeartRateMeasurementActivity.createDraftIntent(RuntimeEnvironment.getApplication(), record)).setup().get();
        // Polls up to 50 rounds of 50 ms while the title is still empty, because the definition
        // name is filled in only after loading.
        for (int i = 0; i < 50 && screen.mActivityTitle.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Rowing", screen.mActivityTitle.getText().toString());
        // Max heart rate 200: 90 bpm is 45% (rest), the average 142 is 71% (moderate), 185 is 93% (max).
        assertCircle(screen.mHeartRateMinimum, "90", "45", HeartRateZone.REST);
        assertCircle(screen.mHeartRateAverage, "142", "71", HeartRateZone.MODERATE);
        // 185 / 200 is 92.5%, shown as 93, so the displayed percentage is rounded rather than cut
        // off.
        assertCircle(screen.mHeartRateMaximum, "185", "93", HeartRateZone.MAX);

        // Save stores the readings with the activity and hands the activity back to the measuring screen.
        screen.mSaveButton.performClick();
        // Saving ends the screen only after its work posts back, so the test waits on isFinishing
        // before reading the result code.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Cursor row = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT heart_rate_values FROM activity_heart_rate_session WHERE activity_local_id = ?", new String[]{String.valueOf(entry.localId)});
        assertTrue(row.moveToFirst());
        // The stored column holds the same JSON form that HeartRateJsonConverter.serialize
        // produced, so parse reads it back into values.
        List<HeartRateValue> saved = HeartRateJsonConverter.parse(row.getString(0));
        row.close();
        assertEquals(3, saved.size());
        // The third value still carries 185 as its first constructor argument, so the readings are
        // stored in their original order.
        assertEquals(185, saved.get(2).elapsedSeconds);
    }

    /**
     * Checks one result circle: its bpm text, its percentage text, and that the small circle's
     * GradientDrawable colour equals the zone's colour.
     */
    private static void assertCircle(HeartRateResultCircle circle, String bpm, String percentage, HeartRateZone zone) {
        assertEquals(bpm, ((TextView) circle.findViewById(R.id.bpm)).getText().toString());
        assertEquals(percentage, ((TextView) circle.findViewById(R.id.percentage)).getText().toString());
        assertEquals(zone.getColor(), ((GradientDrawable) circle.findViewById(R.id.small_circle).getBackground()).getColor().getDefaultColor());
    }
}
