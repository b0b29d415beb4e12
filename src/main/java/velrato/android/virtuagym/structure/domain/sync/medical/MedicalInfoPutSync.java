/*
 * Pushes locally changed, non-deleted medical info records to the server and records each result
 * locally. For each queried row, PutAllMedicalInfo builds a Single that calls the API update. A
 * successful update marks the row clean through MarkMedicalInfoClean, a not-found error clears it
 * through MedicalInfoManager, and any other ApiException yields 0. For example, with three rows
 * where the first update succeeds, the second gets not-found and the third another API error, the
 * first is marked clean, the second is cleared and the third is not written.
 */
package velrato.android.virtuagym.structure.domain.sync.medical;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoManager;
import velrato.android.virtuagym.structure.domain.db.coach.medicalinfo.MedicalInfoRepository;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.MarkMedicalInfoClean;
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

public final class MedicalInfoPutSync implements Single.OnSubscribe {
    velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository medicalInfoApi;
    MedicalInfoManager medicalInfoManager;
    MedicalInfoRepository database;

    @Override
    public final void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        TimedSyncAction<Integer> timedSyncAction = new TimedSyncAction<>(subscriber, "medical info put complete");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // deleted = 0 leaves out the rows that MedicalInfoDeleteSync picks with deleted = 1; the
        // guid clause takes its value through a placeholder.
        database.getMedicalInfoList(new QueryBuilder()
                .select()
                .addClause("FROM", new String[]{"medical_info"})
                .addClause("WHERE", "guid").appendEqualsPlaceholder()
                .addClause("AND", "dirty").addArgument(1)
                .addClause("AND", "deleted").addArgument(0)
                .build())
                .flatMap(new PutAllMedicalInfo())
                .subscribe(timedSyncAction, errorHandler);
    }

    private final class PutAllMedicalInfo implements Func1 {

        @Override
        public Object call(Object o) {
            @SuppressWarnings("unchecked")
            List<MedicalInfo> medicalInfoList = (List<MedicalInfo>) o;

            List<Single> observables = new ArrayList<>();

            // One Single is built per row; an empty list makes no API calls.
            for (int actionIndex = 0; actionIndex < medicalInfoList.size(); actionIndex++) {
                MedicalInfo medicalInfo = medicalInfoList.get(actionIndex);

                // onErrorResumeNext follows flatMap, so a failure of the update or of the local
                // mark-clean step both reach PutOnSuccess.
                observables.add(
                        medicalInfoApi.updateMedicalInfo(medicalInfo)
                                .flatMap(new MarkMedicalInfoCleanAction(medicalInfo))
                                .onErrorResumeNext(new PutOnSuccess(medicalInfo))
                );
            }

            return rx.Single.create(new ListSizeSubscribe(observables));
        }

        /**
         * The API response value is ignored; a successful update is enough to mark the row clean.
         */
        private final class MarkMedicalInfoCleanAction implements Func1 {

            private MedicalInfo medicalInfo;

            public MarkMedicalInfoCleanAction(MedicalInfo medicalInfo) {
                this.medicalInfo = medicalInfo;
            }

            @Override
            public Object call(Object o) {
                return new MarkMedicalInfoClean(medicalInfo).execute();
            }
        }
    }

    private final class PutOnSuccess implements Func1 {

        private MedicalInfo medicalInfo;

        public PutOnSuccess(MedicalInfo medicalInfo) {
            this.medicalInfo = medicalInfo;
        }

        @Override
        public Object call(Object o) {
            ApiException apiException = (ApiException) o;
            // Not found means the server has no such record, so the local copy is cleared instead
            // of being marked clean.
            if (apiException.isNotFound()) {
                return MedicalInfoManager.clearMedicalInfo(medicalInfo);
            }

            // Other errors resolve to 0, so the error stays inside this row's Single and the row
            // is not written by this run.
            return ScalarSynchronousSingle.create(0);
        }
    }
}
