package velrato.android.common.structure.domain.sync.planinstance;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.plan2.DeletePlanInstanceByPlanInstId;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Plan instance download "sync" action
 *
 * Downloads the plan instances and applies them to the local database
 */
public class PlanInstanceDownloadAction implements Single.OnSubscribe {

    /**
     * Filled by PlanInstanceDownloadActionMembersInjector after construction, so both fields are
     * null until injection has run.
     */
    PlanInstanceLoader planInstanceApi;
    PlanInstanceStore planInstanceStore;

    /**
     * Empty constructor so the factory can create the action first and inject its fields
     * afterwards.
     */
    public PlanInstanceDownloadAction() {}

    @Override
    public void call(Object o) {

        // Raw OnSubscribe, so the subscriber arrives untyped; it is expected to accept Long
        // values.
        SingleSubscriber subscriber = (SingleSubscriber) o;

        Action1<Long> downloadSubscriber = createDownloadSubscriber(subscriber);

        Func1<List<PlanInstance>, Single<Long>> planInstanceSorter = new PlanInstanceSorter();

        // The sync-timestamp action uses the PLAN_INSTANCE key and the same subscriber the error
        // handler reports to, so success and failure reach one caller.
        getPlanInstances().flatMap(planInstanceSorter)
            .subscribe(downloadSubscriber, new SyncErrorHandler(subscriber));

    }

    /**
     * Retrieves a list of plan instances from the API endpoint.
     * @return a list of plan instances from the API, wrapped in an observable
     */
    protected Single<List<PlanInstance>> getPlanInstances() {
        return planInstanceApi.loadPlanInstances();
    }

    /** Factory method for the download subscriber. */
    @NonNull
    protected Action1<Long> createDownloadSubscriber(SingleSubscriber<? super Long> subscriber) {
        return new SyncTimestampAction(subscriber, "plan instances downloaded",
            SyncTimestamps.SyncKey.PLAN_INSTANCE);
    }

    /**
     * Maps an unsorted list of plan instances from the API to the appropriate database operations.
     */
    private final class PlanInstanceSorter implements Func1<List<PlanInstance>, Single<Long>> {
        @Override
        public Single<Long> call(List<PlanInstance> planInstances) {

            // Each instance lands in exactly one list, decided only by its deleted flag; an empty
            // input gives two empty lists.
            List<PlanInstance> deletedInstances = new ArrayList<>();
            List<PlanInstance> activeInstances = new ArrayList<>();

            // Split the instances into deleted ones and remaining ones

            for (int i=0; i<planInstances.size(); i++) {
                PlanInstance instance = planInstances.get(i);
                if (instance.deleted) {
                    deletedInstances.add(instance);
                } else {
                    activeInstances.add(instance);
                }
            }

            // Run the database operations for both groups

            List operations = new ArrayList<>();
            // The deleted group is added first, and both operations are added even when a group is
            // empty.
            operations.add(new DeletePlanInstanceByPlanInstId(deletedInstances).execute());
            operations.add(PlanInstanceStore.deleteInstances(activeInstances));

            // ListSizeSubscribe wraps both operations; the Long it emits is what the download
            // subscriber receives.
            return Single.create(new ListSizeSubscribe(operations));
        }
    }

}
