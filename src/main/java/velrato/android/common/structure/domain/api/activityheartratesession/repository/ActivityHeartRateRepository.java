/*
 * Uploads and fetches the heart rate samples of one activity through the API helper it extends.
 * execute turns a HeartRateSession's values into a JSON array body and posts it.
 * fetchHeartRateSession requests the stored data for a workout's server id, parses the reply
 * envelope with the injected responseType, and converts the first result's device JSON into
 * HeartRateValue objects. Both return an rx Single built on ApiCallHelper.execute. The members
 * injector must set responseType before a fetch, because that field builds the parsing step.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.activityheartratesession.request.ActivityHeartRateGetRequest;
import velrato.android.common.structure.domain.api.activityheartratesession.request.ActivityHeartRateRequest;
import velrato.android.common.structure.domain.api.activityheartratesession.requestbody.HeartRateValuesBody;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;
import velrato.android.common.structure.domain.api.activityheartratesession.response.ActivityHeartRateResponseClass;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import java.util.List;

import rx.functions.Func1;
import rx.Single;

public class ActivityHeartRateRepository extends ApiCallHelper {

    HeartRateJsonConverter heartRateMapper;
    ActivityHeartRateResponseClass responseType;

    /**
     * Keep track of last request time to find time taken in request etc.
     */
    long lastRequestTime;

    /**
     * Serializes the values, then wraps them with the session's remote activity id, which ends up
     * in the request path. The Single emits the raw ApiResponse.
     */
    public final Single<ApiResponse> execute(HeartRateSession heartRateSession) {
        //step 1 : serialize to json
        String json = HeartRateJsonConverter.serialize(heartRateSession.heartRateValues);
        //step 2 : add in body
        HeartRateValuesBody params = new HeartRateValuesBody(heartRateSession.remoteActivityId, json);
        //step 3 : make request
        return execute(new ActivityHeartRateRequest(params));
    }
    @NonNull
    public ActivityHeartRateGetRequest createRequest(Long clubActivityRemoteId) {
        return new ActivityHeartRateGetRequest(clubActivityRemoteId);
    }

    @Nullable
    public final Single<HeartRateSession> fetchHeartRateSession(WorkoutSession workoutSession) {
        // Only a null session is rejected here, and it throws before any request is built.
        if (workoutSession == null) {
            throw new IllegalArgumentException("Activity remote id cannot be null");
        }
        final Long localActivityId = workoutSession.session.localId;
        final Long remoteActivityId = workoutSession.session.serverId;
        // Start time for the first timing log below. It is instance state, and it is reset after
        // the request so parsing is timed on its own.
        lastRequestTime = System.currentTimeMillis();
        //step 1 : make request, get the jsonResponse
        return execute(createRequest(remoteActivityId)).map(new ApiResponseFunc(responseType))

                //step 2 : map the {@link ActivityHeartRateJsonModel} result to a {@link HeartRateSession}.
                .map(new Func1<List<ActivityHeartRateJsonModel>, HeartRateSession>() {
                    @Override
                    public final HeartRateSession call(List<ActivityHeartRateJsonModel> jsonModels) {
                        // Only the first result is used. A null or empty list, or any exception
                        // while parsing, makes the Single emit null instead of an error.
                        if (jsonModels != null && !jsonModels.isEmpty()) {

                            String jsonData = jsonModels.get(0).trackedDeviceJsonData;
                            try {
                                // Logs the time since the request started, then resets the clock
                                // so the next log measures parsing and mapping alone.
                                Crashlytics.log("Request : time elasped : " + (System.currentTimeMillis() - lastRequestTime) + "ms");
                                lastRequestTime = System.currentTimeMillis();
                                List<HeartRateValue> heartRateValues = HeartRateJsonConverter.parse(jsonData);
                                Crashlytics.log("Parsing Mapping : time elasped : " + (System.currentTimeMillis() - lastRequestTime) + "ms");
                                return new HeartRateSession(null, localActivityId, remoteActivityId, heartRateValues, false);
                            } catch (Exception ex) {
                                Logger.logException(ex);
                            }
                        }
                        return null;
                    }

                });
    }
}
