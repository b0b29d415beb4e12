/*
 * Checks that, in the coach build, the heart-rate screen for a client's workout shows readings
 * fetched from the stub server. The test logs in as a coach with client Dana and stores her as the
 * selected client. It inserts on the server an activity of definition 145 and a heart-rate session
 * of two readings tied to that activity's server id, then stores the same workout locally with
 * that server id but no readings. Opening the screen on the local id must show 185 as the maximum.
 * The After method stops the stub server and clears dev mode.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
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
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivityTest;

/** A coach opens the heart rate of his selected client's workout; the readings come from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoachHomeActivityTest.CoachBuild.class)
public class CoachClientHeartRateTest {

    @After
    public void stop() {
        StubServer.stop();
        PreferenceStore.devMode = false;
    }

    @Test
    public void selectedClientsHeartRateIsFetchedFromTheServer() throws Exception {
        int danaId = CoachHomeActivityTest.logInCoachWithClientDana();
        // Dana's id goes into the selected-client preference before the screen opens.
        AppBase.prefs.setInt("selected_coach_client.user_id", danaId);
        ActivityDefinitionRows.insert(145L, "Rowing", 1);
        DateTime start = DateTime.now();
        JsonObject activity = new JsonObject();
        activity.addProperty("act_def_id", 145);
        // The stub server assigns the activity's id, read back from act_inst_id. That id links
        // both the server heart-rate session and the local entry to the activity.
        long serverId = StubServer.store().insert("activity", activity, danaId).data.get("act_inst_id").getAsLong();
        JsonObject session = new JsonObject();
        session.addProperty("activity_instance_id", serverId);
        // Two readings a minute apart, 90 then 185, are serialized into the JSON string stored
        // under tracked_device_json_data.
        session.addProperty("tracked_device_json_data", HeartRateJsonConverter.serialize(Arrays.asList(new HeartRateValue(90, start),
                new HeartRateValue(185, DateTime.ofSeconds(start.getSeconds() + 60)))));
        StubServer.store().insert("heart_rate", session, danaId);
        // Dana's workout as the coach client sync stores it, with no heart rate of its own.
        ExerciseEntry entry = new ExerciseEntry(null, serverId, 145L, danaId, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), true, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, start, start, null, SetType.REPS,
                null, null, null, false, null, false, false);
        // Blocks until the insert finishes. entry.localId, which the intent below uses, is read
        // only after this.
        new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value();

        // As ActivityCardioDataView opens it.
        HeartRateMeasurementActivity screen = Robolectric.buildActivity(HeartRateMeasurementActivity.class,
                HeartRateMeasurementActivity.createIntent(RuntimeEnvironment.getApplication(), entry.localId)).setup().get();
        TextView max = screen.mHeartRateMaximum.findViewById(R.id.bpm);
        // Polls until the maximum circle shows 185, the higher of the two server readings.
        CoachHomeActivityTest.waitFor(() -> "185".equals(max.getText().toString()));
    }
}
