/*
 * Builds RxJava Single chains that run the app's sync tasks in a fixed order of dependencies. Most
 * public methods start from buildSyncChain, which runs three steps one after another on the IO
 * scheduler: a payment step (skipped for users with coaching features), then the user task, then
 * the club task. Those methods then flatMap into SyncResultFunc, which hands a method-specific
 * list of task Singles to ListSizeSubscribe. All task objects and the UserProfile sit in
 * package-private fields that SyncRunnerFactory fills. Every method dereferences them, so
 * injection must happen before any sync call.
 */
package velrato.android.virtuagym.structure.domain.sync2;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.achievement.AchievementSyncTask;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.ActivityDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.activitydefinition.video.VideoSyncTask;
import velrato.android.common.structure.domain.sync.bodymetric.BodymetricSyncTask;
import velrato.android.common.structure.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.club.ClubSyncTask;
import velrato.android.common.structure.domain.sync.task.foodplan.FoodPlanSyncTask;
import velrato.android.common.structure.domain.sync.payment.PaymentSyncTask;
import velrato.android.common.structure.domain.sync.planactivities.PlanAndActivitiesSyncTask;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTask;
import velrato.android.common.structure.domain.sync.user.UserSyncTask;
import velrato.android.virtuagym.structure.domain.coachclient.sync.CoachClientSyncTask;
import velrato.android.virtuagym.structure.domain.sync.bodymetric.BodyMetricSync;
import velrato.android.virtuagym.structure.domain.sync.medical.MedicalInfoSync;
import velrato.android.virtuagym.structure.domain.sync.coach.client.note.CoachClientMemberNoteSync;
import velrato.android.virtuagym.structure.domain.coachclient.plan.CoachClientPlanSyncTask;
import velrato.android.virtuagym.structure.domain.device.registration.DeviceRegistrationSyncTask;
import velrato.android.virtuagym.structure.domain.groups.JoinedGroupsSyncTask;
import velrato.android.virtuagym.structure.domain.sync.notification.NotificationSyncTask;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * It is the responsibility of this class to run the sync in a way that satisfies all the necessary
 * dependencies.
 */
public final class SyncRunner implements SyncApi {

    /**
     * Package-private so SyncRunnerFactory in this package can assign them directly. SyncRunner
     * declares no constructor that sets them, so each stays null until injectMembers runs.
     */
    PlanAndActivitiesSyncTask accountSync;
    PlanDefinitionSyncTask clubSync;
    PlanInstanceSyncTask settingsSync;
    ActivitySyncTask bookingSync;
    ActivityDefinitionSyncTask classSync;
    VideoSyncTask classCategorySync;
    BodymetricSyncTask exerciseSync;
    ClubSyncTask userClubSync;
    UserSyncTask userProfileSync;
    NotificationSyncTask iabPaymentSync;
    PaymentSyncTask foodSync;
    BodyMetricDefinitionSyncTask groupSync;
    CoachClientSyncTask clientSync;
    /**
     * Written fully qualified because the common ActivitySyncTask is already imported under the
     * simple name and is the type of bookingSync.
     */
    velrato.android.virtuagym.structure.domain.coachclient.sync.activity.ActivitySyncTask clientNoteSync;
    BodyMetricSync clientSyncTask;
    CoachClientPlanSyncTask scheduleSync;
    MedicalInfoSync coachSync;
    CoachClientMemberNoteSync coachNoteSync;
    AchievementSyncTask accountStateSync;
    /**
     * Its hasCoachingFeatures result picks the task set. The public methods read it when they are
     * called, while buildSyncChain reads it only when the chain is subscribed, so a change in
     * between can make the two choices differ.
     */
    UserProfile userSession;
    DeviceRegistrationSyncTask profileSync;
    JoinedGroupsSyncTask clubVirtuagymSync;
    FoodPlanSyncTask preferenceSync;

    // Wraps the collected task observables into a single observable
    final class SyncResultFunc implements rx.functions.Func1 {
        /**
         * The same list is reused on every call, so each subscription of the outer chain builds a
         * new Single over the task Singles that were created when the public method ran.
         */
        private List<Single<Long>> tasks;

        public SyncResultFunc(List<Single<Long>> tasks) {
            this.tasks = tasks;
        }

        /**
         * The value emitted by the base chain is ignored; only the task list decides what the
         * returned Single does.
         */
        @Override
        public final Object call(Object o) {
            return Single.create(new ListSizeSubscribe(tasks));
        }
    }

    /**
     * The only list-based method with a further step: the value emitted after the task list is
     * handed to classCategorySync, used as the flatMap function, and the Single it returns gives
     * the final result.
     */
    @Override
    public final Single<Number> syncAfterAuthentication() {
        // Build the base sync chain (like syncing iab payments)
        Single<Long> syncChainBase = buildSyncChain();

        // Build the tasks that will be merged into a single observable
        List<Single<Long>> tasks = new ArrayList<Single<Long>>();

        // createSyncObservable is called here, before the base chain is subscribed, and only the
        // merging Single is deferred. With coaching features this yields 1 + 7 = 8 tasks; without,
        // 3 + 7 = 10.
        if (userSession.hasCoachingFeatures()) {
            tasks.add(clientSync.createSyncObservable());
        } else {
            tasks.add(accountStateSync.createSyncObservable());
            tasks.add(iabPaymentSync.createSyncObservable());
            tasks.add(profileSync.createSyncObservable());
        }

        // These seven are added for every user, whichever branch ran above.
        tasks.add(bookingSync.createSyncObservable());
        tasks.add(classSync.createSyncObservable());
        tasks.add(clubSync.createSyncObservable());
        tasks.add(settingsSync.createSyncObservable());
        tasks.add(groupSync.createSyncObservable());
        tasks.add(exerciseSync.createSyncObservable());
        tasks.add(preferenceSync.createSyncObservable());

        // Call the runner
        return syncChainBase.flatMap(new SyncResultFunc(tasks)).flatMap(classCategorySync);
    }

    /**
     * There is no coaching branch here, so the four tasks are the same for every user, while the
     * base chain still skips payments for coaching users.
     */
    @Override
    public final Single<Number> syncToBackground() {
        Single<Long> syncChainBase = buildSyncChain();

        List<Single<Long>> tasks = new ArrayList<Single<Long>>();
        tasks.add(accountSync.createSyncObservable());
        tasks.add(exerciseSync.createSyncObservable());
        tasks.add(coachSync.createSyncObservable());
        tasks.add(profileSync.createSyncObservable());

        return syncChainBase.flatMap(new SyncResultFunc(tasks));
    }

    /**
     * Same shape as syncSettings except that profileSync is not added for non-coaching users: 1 +
     * 5 = 6 tasks with coaching features, 2 + 5 = 7 without.
     */
    @Override
    public final Single<Number> syncFromBackground() {
        Single<Long> syncChainBase = buildSyncChain();

        List<Single<Long>> tasks = new ArrayList<Single<Long>>();

        if (userSession.hasCoachingFeatures()) {
            tasks.add(clientSync.createSyncObservable());
        } else {
            tasks.add(accountStateSync.createSyncObservable());
            tasks.add(iabPaymentSync.createSyncObservable());
        }

        tasks.add(classSync.createSyncObservable());
        tasks.add(accountSync.createSyncObservable());
        tasks.add(groupSync.createSyncObservable());
        tasks.add(exerciseSync.createSyncObservable());
        tasks.add(preferenceSync.createSyncObservable());

        return syncChainBase.flatMap(new SyncResultFunc(tasks));
    }

    /**
     * With coaching features this yields 1 + 5 = 6 tasks; without, 3 + 5 = 8.
     */
    @Override
    public final Single<Number> syncSettings() {
        Single<Long> syncChainBase = buildSyncChain();

        List<Single<Long>> tasks = new ArrayList<Single<Long>>();

        if (userSession.hasCoachingFeatures()) {
            tasks.add(clientSync.createSyncObservable());
        } else {
            tasks.add(accountStateSync.createSyncObservable());
            tasks.add(iabPaymentSync.createSyncObservable());
            tasks.add(profileSync.createSyncObservable());
        }

        tasks.add(classSync.createSyncObservable());
        tasks.add(accountSync.createSyncObservable());
        tasks.add(groupSync.createSyncObservable());
        tasks.add(exerciseSync.createSyncObservable());
        tasks.add(preferenceSync.createSyncObservable());

        return syncChainBase.flatMap(new SyncResultFunc(tasks));
    }

    /**
     * Returns the base chain alone, so its value is whatever the club task's Single emits after
     * the payment and user steps.
     */
    @Override
    public final Single<Long> syncIabPayment() {
        return buildSyncChain();
    }

    /**
     * Single-task variant: the base chain followed by a list holding only accountSync;
     * syncBodymetric below does the same with exerciseSync.
     */
    @Override
    public final Single<Number> syncActivity() {
        Single<Long> syncChainBase = buildSyncChain();

        List<Single<Long>> tasks = new ArrayList<Single<Long>>();
        tasks.add(accountSync.createSyncObservable());

        return syncChainBase.flatMap(new SyncResultFunc(tasks));
    }

    @Override
    public final Single<Number> syncBodymetric() {
        Single<Long> syncChainBase = buildSyncChain();

        List<Single<Long>> tasks = new ArrayList<Single<Long>>();
        tasks.add(exerciseSync.createSyncObservable());

        return syncChainBase.flatMap(new SyncResultFunc(tasks));
    }

    /**
     * Unlike the list-based methods, the task's Single is created lazily inside call, only once
     * the base chain emits, and its Long is returned directly instead of going through
     * ListSizeSubscribe.
     */
    @Override
    public final Single<Long> syncAchievement() {
        return buildSyncChain().flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object o) {
                return accountStateSync.createSyncObservable();
            }
        });
    }

    /**
     * Skips buildSyncChain entirely, so no payment, user or club step runs first and no IO
     * scheduler is applied here; the task's own Single is returned as is.
     */
    @Override
    public final Single<Long> syncNotification() {
        return iabPaymentSync.createSyncObservable();
    }

    /**
     * The base is a bare 0 on the IO scheduler, so unlike buildSyncChain no payment, user or club
     * step runs before these five tasks.
     */
    @Override
    public final Single<Number> syncSelectedCoachClient() {
        // Fake base sync chain to add tasks
        Single syncChain = ScalarSynchronousSingle.create(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());

        // Build the tasks that will be merged into a single observable
        List<Single<Long>> tasks = new ArrayList<Single<Long>>();
        tasks.add(clientNoteSync.createSyncObservable());
        tasks.add(clientSyncTask.createSyncObservable());
        tasks.add(scheduleSync.createSyncObservable());
        tasks.add(coachSync.createSyncObservable());
        // This log is written when the method builds the chain, not when the note task runs.
        com.crashlytics.android.Crashlytics.log("Run coach client member note sync task");
        tasks.add(coachNoteSync.createSyncObservable());

        return syncChain.flatMap(new SyncResultFunc(tasks));
    }

    /**
     * No subscribeOn is applied, so the work in the flatMap below runs on whichever thread
     * subscribes.
     */
    @Override
    public final Single<Long> syncJoinedGroup() {
        // Fake base sync chain to add tasks
        Single syncChain = ScalarSynchronousSingle.create(0);

        // Clear the groups sync timestamp, then run the joined groups sync
        syncChain = syncChain.flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object o) {
                // Cleared inside call, so the clear happens only when the chain is subscribed, and
                // again on each resubscription, just before the groups task's Single is created.
                SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.GROUPS);
                com.crashlytics.android.Crashlytics.log("Run club sync task");
                return clubVirtuagymSync.createSyncObservable();
            }
        });

        return syncChain;
    }

    /*
     * Base part of the sync chain (what should run in any situation of the sync).
     */
    private Single<Long> buildSyncChain() {
        // Dummy task so the first sync call will start
        Single syncChain = ScalarSynchronousSingle.create(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());

        // Coaching users skip the payment task: a constant 0L keeps the chain shape the same, so
        // the following steps still run.
        syncChain = syncChain.flatMap(new rx.functions.Func1() {
            @Override public final Object call(Object o) {
                if (userSession.hasCoachingFeatures()) {
                    return ScalarSynchronousSingle.create(0L);
                } else {
                    PaymentSyncTask paymentSyncTask = foodSync;
                    com.crashlytics.android.Crashlytics.log("Run iab payment sync task");
                    return paymentSyncTask.createSyncObservable();
                }
            }
        });
        // Each step ignores the previous value and starts only after the previous Single succeeds.
        // An error from any step ends the chain, so later steps, and any tasks flatMapped after
        // the base, never run.
        syncChain = syncChain.flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object call) {
                com.crashlytics.android.Crashlytics.log("Run user sync task");
                return userProfileSync.createSyncObservable();
            }
        });
        syncChain = syncChain.flatMap(new rx.functions.Func1() {
            @Override
            public final Object call(Object call) {
                com.crashlytics.android.Crashlytics.log("Run club sync task");
                return userClubSync.createSyncObservable();
            }
        });

        // Returned unsubscribed: none of the steps above runs until a caller subscribes, and the
        // work then happens on the IO scheduler set at the start.
        return syncChain;
    }
}
