/*
 * Sends locally deleted medical info records to the server and clears them locally afterwards.
 * DeleteAllMedicalInfo builds one Single per queried row: it calls the API delete and then clears
 * the record through MedicalInfoManager on success or on a not-found error. Any other ApiException
 * becomes a Single of 0. ListSizeSubscribe wraps these Singles into one, whose result reaches the
 * TimedSyncAction, and errors outside the per-row fallbacks reach the SyncErrorHandler.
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
import velrato.android.virtuagym.structure.domain.model.medical.MedicalInfo;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

public final class MedicalInfoDeleteSync implements Single.OnSubscribe {
    MedicalInfoRepository database;
    velrato.android.virtuagym.structure.domain.api.coach.medical.repository.MedicalInfoRepository medicalInfoApi;
    MedicalInfoManager medicalInfoManager;

    @Override
    public final void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        TimedSyncAction<Integer> timedSyncAction = new TimedSyncAction<>(subscriber, "deleted medical info send");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

        // dirty = 1 AND deleted = 1 limits the run to rows flagged both dirty and deleted; the
        // guid clause takes its value through a placeholder.
        database.getMedicalInfoList(new QueryBuilder()
                .select()
                .addClause("FROM", new String[]{"medical_info"})
                .addClause("WHERE", "guid").appendEqualsPlaceholder()
                .addClause("AND", "dirty").addArgument(1)
                .addClause("AND", "deleted").addArgument(1)
                .build())
                .flatMap(new DeleteAllMedicalInfo())
                .subscribe(timedSyncAction, errorHandler);
    }

    private final class DeleteAllMedicalInfo implements Func1 {

        @Override
        public Object call(Object o) {
            @SuppressWarnings("unchecked")
            List<MedicalInfo> medicalInfoList = (List<MedicalInfo>) o;

            List<Single> observables = new ArrayList<>();

            // One Single is built per row; an empty list makes no API calls.
            for (int actionIndex = 0; actionIndex < medicalInfoList.size(); actionIndex++) {
                MedicalInfo medicalInfo = medicalInfoList.get(actionIndex);

                // onErrorResumeNext follows flatMap, so a failure of the API delete or of the
                // local clear both reach DeleteOnSuccess.
                observables.add(
                        medicalInfoApi.deleteMedicalInfo(medicalInfo)
                                .flatMap(new DeleteRecord(medicalInfo))
                                .onErrorResumeNext(new DeleteOnSuccess(medicalInfo))
                );
            }

            return rx.Single.create(new ListSizeSubscribe(observables));
        }

        /**
         * The API response value is ignored; a successful delete is enough to clear the record
         * locally.
         */
        private final class DeleteRecord implements Func1 {

            private MedicalInfo medicalInfo;

            public DeleteRecord(MedicalInfo medicalInfo) {
                this.medicalInfo = medicalInfo;
            }

            @Override
            public Object call(Object o) {
                return MedicalInfoManager.clearMedicalInfo(medicalInfo);
            }
        }

        private final class DeleteOnSuccess implements Func1 {

            private MedicalInfo medicalInfo;

            public DeleteOnSuccess(MedicalInfo medicalInfo) {
                this.medicalInfo = medicalInfo;
            }

            @Override
            public Object call(Object o) {
                ApiException apiException = (ApiException) o;
                // Not found is handled like a successful delete: the server has no such record, so
                // the row is cleared locally.
                if (apiException.isNotFound()) {
                    return MedicalInfoManager.clearMedicalInfo(medicalInfo);
                }

                // Other errors resolve to 0, so the error does not propagate past this row's
                // Single, and this run does not clear the row.
                return ScalarSynchronousSingle.create(0);
            }
        }
    }
}
