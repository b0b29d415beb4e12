/*
 * Replaces the stored coach clients with a fresh copy from the server, but only for users whose
 * profile has coaching features. createSyncObservable decides at call time whether to build a real
 * sync or a Single that emits 0. On subscription, CoachClientSyncAction loads the clients for the
 * primary club and current user through the paged API's loader. CoachClientFetchFunc then clears
 * the stored coach clients and saves the loaded list, in that order. The saver's result goes to
 * the timed success action, and any failure along the chain goes to the error handler.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPagedApi;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.operation.CoachClientSaver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

/**
 * Sync task for the coach's client list; its Dagger-injected fields are set by
 * CoachClientSyncTaskMembersInjector after construction.
 */
public final class CoachClientSyncTask extends SyncTask {
    @Inject
    ResourceProvider resources;
    /**
     * Provides the PageLoader that fetches the client list; it is read on each subscription, not
     * captured in createSyncObservable.
     */
    @Inject
    CoachClientPagedApi coachClientApi;
    @Inject
    CoachClientManager clientRepository;
    @Inject
    UserProfile userProfile;

    @Override
    public Single<Long> createSyncObservable() {
        Crashlytics.log("Run CoachClientSyncTask");
        // hasCoachingFeatures() is read when this is called, not on subscription. Otherwise the result
        // emits 0 and completes without touching the stored clients.
        return this.userProfile.hasCoachingFeatures() ? Single.create(new CoachClientSyncAction()) : ScalarSynchronousSingle.create(0L);
    }

    /**
     * Runs once per subscription, so each subscriber starts its own fetch, clear and save.
     */
    final class CoachClientSyncAction implements Single.OnSubscribe<Long> {
        private CoachClientSyncAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void call(SingleSubscriber<? super Long> subscriber) {
            // Both helpers wrap the same subscriber: the timed action receives the saved result,
            // and the error handler receives any failure from loading, clearing or saving.
            TimedSyncAction timedSyncAction = new TimedSyncAction(subscriber, "coach client sync task finished");
            SyncErrorHandler syncErrorHandler = new SyncErrorHandler(subscriber);
            // Club id and coach id (the logged-in user) are read again on every subscription, so a
            // later run picks up changed preferences.
            long clubId = AppBase.prefs.getPrimaryClubId();
            int coachId = AppBase.getCurrentUserId();
            CoachClientPagedApi coachClientPagedApi = CoachClientSyncTask.this.coachClientApi;
            // PageLoader is an inner class of the paged API, so it has to be created through the
            // injected instance. The list it emits is passed to CoachClientFetchFunc.
            Single.create(coachClientPagedApi.new PageLoader(clubId, coachId)).flatMap(new CoachClientFetchFunc()).subscribe(timedSyncAction, syncErrorHandler);
        }

        final class CoachClientFetchFunc implements Func1 {
            private CoachClientFetchFunc() {
            }

            @Override
            public final Object call(Object obj) {
                final List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                // Clear the stored coach clients, then save the fetched ones
                return CoachClientManager.clearCoachClients().flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // list is final so this inner function can capture the list that was
                        // loaded before the clear.
                        return new CoachClientSaver(list).execute();
                    }
                });
            }
        }
    }
}
