/*
 * Fetches medical info for the coach client selected in CoachClientRepository and applies it to
 * the local store. Records flagged deleted are gathered and removed by guid through one
 * DeleteMedicalInfoByGuid call. Every other record is looked up locally by guid, then saved when
 * absent or updated when present. The resulting Singles go together to ListSizeSubscribe, whose
 * result reaches a MemberSyncTask tagged MEDICAL_INFO for that client's memberId. With no selected
 * client it emits 0 and calls no API.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import javax.inject.Inject;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.DeleteMedicalInfoByGuid;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.UpdateMedicalInfoByGuid;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * - Retrieves the medical info items of the selected coach client from the API
 * - Saves new items, updates existing items and deletes removed items locally
 */
public final class MedicalInfoUploader implements Single.OnSubscribe<Long> {

    @Inject CoachClientRepository repository;
    @Inject velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository medicalInfoApi;
    @Inject MedicalInfoManager medicalInfoManager;
    @Inject MedicalInfoRepository medicalInfoRepository;

    @Override
    public void call(final SingleSubscriber<? super Long> subscriber) {
        // Errors from the client lookup go straight to a SyncErrorHandler. Unlike BodyMetricSync,
        // no ErrorAction is called here.
        repository.getSelectedCoach().subscribe(new Action1<CoachClient>() {
            @Override
            public void call(CoachClient coachClient) {
                if (coachClient != null) {
                    // Built before the fetch so it carries this client's memberId. It receives the
                    // final result and reports to the outer subscriber.
                    final MemberSyncTask task = new MemberSyncTask(subscriber, "coach client medical info sync finished",
                            coachClient.memberId, MemberSyncPrefs.SyncDataType.MEDICAL_INFO);
                    final SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
                    // The client is passed as an argument, so, unlike the body-metric downloader,
                    // no shared field has to be set before the fetch.
                    medicalInfoApi.fetchMedicalInfo(coachClient)
                            .flatMap(new MedicalInfoListFunc())
                            .subscribe(task, errorHandler);
                } else {
                    // Resolves with 0 and skips the API call when no coach client is selected.
                    subscriber.onSuccess(0L);
                }
            }
        }, new SyncErrorHandler(subscriber));
    }

    /**
     * Splits the fetched list by its deleted flag. Example: three records with one deleted give
     * two lookup Singles from uploadItems plus one delete Single, three in total. Only a fully
     * empty list returns early, so the delete Single is added even when no record is deleted.
     */
    final class MedicalInfoListFunc implements Func1<List<MedicalInfo>, Single<Integer>> {
        @Override
        public Single<Integer> call(List<MedicalInfo> bodyMetrics) {
            // Nothing to do
            if (bodyMetrics.isEmpty()) return Single.just(0);

            // Separate items that need updating from those which need deletion
            List<MedicalInfo> uploads = new ArrayList<>();
            List<MedicalInfo> deletions = new ArrayList<>();
            for (MedicalInfo bodyMetric: bodyMetrics) {
                if (bodyMetric.deleted) {
                    deletions.add(bodyMetric);
                } else {
                    uploads.add(bodyMetric);
                }
            }

            // Process them
            final List<Single<Integer>> results = new ArrayList<>();
            results.addAll(uploadItems(uploads));
            results.add(new DeleteMedicalInfoByGuid(deletions).execute());

            return Single.create(new ListSizeSubscribe(results));
        }

        private List<Single<Integer>> uploadItems(List<MedicalInfo> bodyMetrics) {
            final List<Single<Integer>> results = new ArrayList<>();
            for (int i = 0; i < bodyMetrics.size(); i++) {
                MedicalInfo bodyMetric = bodyMetrics.get(i);
                // The local guid lookup feeds MedicalInfoItemFunc together with the fetched
                // record, so the data written locally is always the remote copy.
                results.add(medicalInfoRepository.getMedicalInfoByGuid(bodyMetric.guid).flatMap(new MedicalInfoItemFunc(bodyMetric)));
            }
            return results;
        }
    }

    private final class MedicalInfoItemFunc implements Func1<MedicalInfo, Single<Integer>> {
        private MedicalInfo bodyMetric;

        public MedicalInfoItemFunc(MedicalInfo bodyMetric) {
            this.bodyMetric = bodyMetric;
        }

        @Override
        public Single<Integer> call(MedicalInfo existingItem) {
            // A null existingItem is the only sign that no local record with this guid exists. Any
            // non-null result, whatever its contents, takes the update path.
            boolean bodyMetricIsNew = existingItem == null;
            if (bodyMetricIsNew) {
                // Save the new one
                return MedicalInfoManager.saveMedicalInfo(bodyMetric);
            } else {
                // Update existing one with new data
                return new UpdateMedicalInfoByGuid(bodyMetric).execute();
            }
        }
    }

}
