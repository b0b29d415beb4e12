/*
 * Assembles the JSON body for sending an exercise activity: the constructor writes each argument
 * under its API key and flattens the per-set list into parallel arrays. Values go through put,
 * putPositive or putNonEmpty from ApiParams. The instance is itself the JSONObject that the
 * activity PUT requests return as their body.
 */
package velrato.android.common.structure.domain.api.activity.body;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.api.ApiParams;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ActivityJsonRequest extends ApiParams {
    /**
     * Kept as a field as well as a JSON entry because ActivityDetailUrlProvider reads it to build
     * the request path.
     */
    public final Long activityInstanceId;

    public ActivityJsonRequest(long activityId, Long activityInstanceId, int userId, long planId, long planInstanceId, int order, DateTime start, DateTime end, boolean done, int kcal, TimeSpan timeSpan, Distance distance, Speed speed, SetType setType, List<ExerciseSet> nrOfSets, long steps, int restPeriod, String gpsRouteId, String gpsRouteOrigin, String clientId, boolean isSuperset) {
        this.activityInstanceId = activityInstanceId;

        try {
            put("act_id", activityId);
            putPositive("act_inst_id", activityInstanceId);
            putPositive("user_id", userId);
            putPositive("plan_id", planId);
            putPositive("plan_inst_id", planInstanceId);
            putPositive("order", order);
            // done is sent as the number 1 or 0, while time_based and superset_with_next_act are
            // sent as JSON booleans.
            put("done", done ? 1 : 0);
            putPositive("timestamp", start);
            putPositive("timestamp_edit", end);
            putPositive("kcal", kcal);
            // duration is sent as the time span's total seconds.
            putPositive("duration", timeSpan.getTotalSeconds());
            putPositive("distance", distance.value);
            putPositive("speed", speed.value);
            // time_based is true only for SECONDS; every other set type, REPS included, sends
            // false.
            put("time_based", setType == SetType.SECONDS);

            // The three arrays are filled in one loop, so index i in each describes the same set;
            // two sets with reps 10 and 8 and weights 20 and 25 give reps [10, 8] and weights [20,
            // 25].
            JSONArray repsSecondsJson = new JSONArray();
            JSONArray weightKilogramsJson = new JSONArray();
            JSONArray orderJson = new JSONArray();

            for (int i = 0; i < nrOfSets.size(); i++) {
                ExerciseSet set = nrOfSets.get(i);
                repsSecondsJson.put(set.reps);
                weightKilogramsJson.put(set.weight.value);
                orderJson.put(set.order);
            }

            // The per-set counts go under reps for REPS and under time_reps for SECONDS; for any
            // other set type they are not sent, while weights and rest_sets below are always sent.
            if (setType == SetType.REPS) {
                put("reps", repsSecondsJson);
            } else if (setType == SetType.SECONDS) {
                put("time_reps", repsSecondsJson);
            }

            put("weights", weightKilogramsJson);
            // rest_sets carries each set's order value.
            put("rest_sets", orderJson);
            putPositive("steps", steps);

            putPositive("rest_after_exercise", restPeriod);

            putNonEmpty("external_activity_id", gpsRouteId);
            putNonEmpty("external_origin", gpsRouteOrigin);
            putNonEmpty("client_id", clientId);
            put("superset_with_next_act", isSuperset);
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }
}
