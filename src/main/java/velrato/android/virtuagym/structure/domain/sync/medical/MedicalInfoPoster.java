/*
 * Uploads local medical info records picked out by a query on the medical_info table using its
 * guid and deleted columns. call loads them through the local repository, and
 * MedicalInfoResultsFunc turns each record into its own API create request. A reply carrying a
 * guid writes that guid onto the local record, a reply without one or a not-found error clears the
 * local record, and any other error resolves to 0. The per-record Singles are passed together to
 * ListSizeSubscribe, and the outcome reaches the subscriber through TimedSyncAction on success or
 * SyncErrorHandler on failure.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import velrato.android.common.structure.data.ListSizeSubscribe;
import javax.inject.Inject;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.SetMedicalInfoGuid;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

/**
 * - Retrieves the local medical info items to upload
 * - Sends each of them to the API
 *   - If the response contains a guid, set local guid
 */
public final class MedicalInfoPoster implements Single.OnSubscribe<Long> {

    @Inject velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository medicalInfoApi;
    @Inject MedicalInfoManager medicalInfoManager;
    @Inject MedicalInfoRepository medicalInfoRepository;

    @Override
    public void call(final SingleSubscriber<? super Long> subscriber) {
        // Both handlers are bound to the same subscriber. A Single ends in either success or
        // error, so only one of them reports.
        final TimedSyncAction completeAction = new TimedSyncAction<Long>(subscriber, "medical info post complete");
        final SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // Obtain list of medical info that needs to be uploaded
        medicalInfoRepository.getMedicalInfoList(new QueryBuilder()
                .select()
                .append("FROM", new String[]{"medical_info"})
                .append("WHERE", "guid")
                .space()
                .append("AND", "deleted")
                .append((Object) Integer.valueOf(0))
                .build()).flatMap(new MedicalInfoResultsFunc())
                .subscribe(completeAction, errorHandler);
    }

    /**
     * Fans the loaded list out into one request Single per record. An empty list gives an empty
     * list of Singles to ListSizeSubscribe, and no API call is made.
     */
    private final class MedicalInfoResultsFunc implements Func1<List<MedicalInfo>, Single<Integer>> {

        @Override
        public Single<Integer> call(List<MedicalInfo> bodyMetrics) {
            // Loop items
            List<Single<Integer>> itemObservables = new ArrayList<>();
            for (int i = 0; i < bodyMetrics.size(); i++) {
                final MedicalInfo bodyMetric = bodyMetrics.get(i);

                // Upload object and process response
                final Single<Integer> result = medicalInfoApi.createMedicalInfo(bodyMetric)
                        .flatMap(new GuidParseFunc(bodyMetric))
                        .onErrorResumeNext(new RemoteSuccessFunc(bodyMetric));
                // onErrorResumeNext routes errors from the request and from GuidParseFunc to
                // RemoteSuccessFunc for this record alone, so one failed record does not fail its
                // siblings' Singles.
                itemObservables.add(result);
            }
            return rx.Single.create(new ListSizeSubscribe(itemObservables));
        }

        /**
         * Decides what a failed create means locally. Not found clears the record through
         * MedicalInfoManager.clearMedicalInfo. Any other error yields 0 and leaves the record
         * unchanged, so it is still a candidate for a later run.
         */
        private final class RemoteSuccessFunc implements Func1<Throwable, Single<Integer>> {

            private MedicalInfo bodyMetric;

            public RemoteSuccessFunc(MedicalInfo bodyMetric) {
                this.bodyMetric = bodyMetric;
            }

            @Override
            public Single<Integer> call(Throwable error) {
                // Remove locally too if API removed it
                if (((ApiException) error).isNotFound()) {
                    return MedicalInfoManager.clearMedicalInfo(bodyMetric);
                }

                // Otherwise: still good.
                return Single.just(0);
            }
        }

        /**
         * Turns a successful create response into a local write keyed on the guid the server
         * returned, or into a clear when none can be read.
         */
        private final class GuidParseFunc implements Func1<ApiResponse, Single<Integer>> {

            private MedicalInfo bodyMetric;

            public GuidParseFunc(MedicalInfo bodyMetric) {
                this.bodyMetric = bodyMetric;
            }

            @Override
            public Single<Integer> call(ApiResponse response) {
                // Extract guid from response
                String guid = parseGuid(response);

                // parseGuid returns null on any JSONException, for example when the body lacks
                // result or result.guid. The record is then cleared just as for a not-found error.
                if (guid == null) {
                    // Something went wrong: maybe just process as 404
                    return MedicalInfoManager.clearMedicalInfo(bodyMetric);
                } else {
                    // Set guid on dataset
                    return new SetMedicalInfoGuid(bodyMetric, guid).execute();
                }
            }

            /**
             * Obtain new GUID parameter from API response
             */
            private String parseGuid(ApiResponse response) {
                // Stays null unless the body parses and holds result.guid. For example, a body of
                // {"result":{"guid":"x"}} yields x.
                String guid = null;

                try {
                    String body = response.body;
                    // The api version and the raw body both go to Logger.logSanitized before
                    // parsing, so they are logged even when parsing then fails.
                    Logger.logSanitized(response.apiVersion);
                    Logger.logSanitized(body);

                    JSONObject object = new JSONObject(body);
                    // getJSONObject and getString throw JSONException when the key is absent; the
                    // catch below logs it and leaves guid null.
                    guid = object.getJSONObject("result").getString("guid");
                } catch (JSONException e) {
                    Logger.logException(e);
                }

                return guid;
            }
        }
    }
}
