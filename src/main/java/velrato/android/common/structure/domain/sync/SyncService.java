/*
 * Runs one sync job per start intent on the IntentService worker thread. onStartCommand copies the
 * start id into the intent. onHandleIntent turns the action into a SyncType, gates it on the
 * stored start and finish times, the auto-sync setting and the network, then subscribes the
 * matching SyncApi Single with a success action and an error action. Refusal, no network, success,
 * failure and a reload event each end in stopSync. stopSync drops every subscription and stops the
 * service for the recorded start id. Success actions write SYNC timestamps and post events on
 * SyncEventBus; injection in onCreate must come before any of this.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;
import android.content.Intent;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.injection.SyncComponentImpl;
import velrato.android.common.structure.injection.SyncInjector;

import java.util.concurrent.TimeUnit;

/**
 * Service that does a full sync, or pushes/pulls data from the server.
 */
public class SyncService extends IntentService {

    /**
     * Static, so the component is built once per process by getComponent and reused by later
     * service instances.
     */
    private static SyncInjector applicationComponent;

    /**
     * Holds the reload listener and the running sync Single, so stopSync can drop both at once.
     */
    private rx.subscriptions.CompositeSubscription mSubscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Extra key that carries the start id from onStartCommand to onHandleIntent, because
     * IntentService hands only the intent to the worker.
     */
    private static final String EXTRA_START_ID = "sync_start_id";

    /**
     * Volatile so the id written in onHandleIntent is visible to stopSync, which runs from
     * subscriber callbacks as well as from the worker.
     */
    private volatile int mStartId;

    /**
     * Set by SyncService_MembersInjector during onCreate and null before it.
     */
    SyncApi syncApi;
    SyncEventBus syncBus;
    DataStore dataStore;

    public SyncService() {
        super("SyncService");
    }

    /**
     * Constant names travel as intent actions and come back through valueOf in onHandleIntent, so
     * an action that matches no constant throws IllegalArgumentException there.
     */
    public enum SyncType {
        AFTER_AUTHENTICATION_SYNC,
        FROM_BACKGROUND_SYNC,
        TO_BACKGROUND_SYNC,
        SETTINGS_SYNC,
        IAB_PAYMENT_SYNC,
        ACTIVITY_SYNC,
        BODYMETRIC_SYNC,
        ACHIEVEMENT_SYNC,
        NOTIFICATION_SYNC,
        SELECTED_COACH_CLIENT_SYNC,
        JOINED_GROUP_SYNC,
        FOOD_DEFINITION
    }

    /**
     * Built lazily on first call; if AppComponentHolder.applicationComponent is not set yet, it
     * throws NullPointerException and leaves the cache empty, so a later call can retry.
     */
    public static SyncInjector getComponent() {
        if (applicationComponent == null) {
            SyncComponentImpl.Builder builder = SyncComponentImpl.builder();
            AppComponent appComponent = AppComponentHolder.applicationComponent;
            if (appComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            builder.module = appComponent;
            if (builder.module == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            applicationComponent = new SyncComponentImpl(builder, (byte) 0);
        }
        return applicationComponent;
    }

    /**
     * Injection runs here, so syncApi, syncBus and dataStore are set before onHandleIntent can
     * run.
     */
    @Override
    public void onCreate() {
        // Must run before super.onCreate and before any intent is handled, because onHandleIntent
        // reads dataStore and syncApi.
        getComponent().inject(this);

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent carries no id; onHandleIntent then keeps the previous mStartId.
            intent.putExtra(EXTRA_START_ID, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The method that actual handles the syncing of the data.
     *
     * @param intent Intent with the syncType in the action.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Falls back to the current mStartId when the extra is missing.
            mStartId = intent.getIntExtra(EXTRA_START_ID, mStartId);
        }
        // Null intents and ACTION_MAIN do nothing, and they never reach stopSync.
        if (intent != null && !Intent.ACTION_MAIN.equals(intent.getAction())) {

            // Enum.valueOf throws NullPointerException for an intent without an action.
            SyncType syncType = SyncType.valueOf(intent.getAction());

            // don't do a new sync if another sync was started less than a minute ago
            long minimumTimeBetweenSync = 0;

            DateTime lastTimeSyncStarted;
            // The main SYNC finish time is the reference for every gated type except
            // TO_BACKGROUND_SYNC, which swaps in its own key below.
            DateTime lastTimeSyncFinished = SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.SYNC);
            long timeSinceLastSync = System.currentTimeMillis() - lastTimeSyncFinished.getMillis();

            boolean canSyncNow = true;

            // A labeled block, so break syncChecks leaves canSyncNow true and skips the timing
            // checks, the auto-sync check and the log line.
            syncChecks:
            {
                // check for minimal time between syncs
                switch (syncType) {
                    // These three bypass the time and auto-sync gates but still need network.
                    case IAB_PAYMENT_SYNC:
                    case AFTER_AUTHENTICATION_SYNC:
                    case SELECTED_COACH_CLIENT_SYNC:
                        // these sync types skip all checks
                        break syncChecks;
                    case FROM_BACKGROUND_SYNC:
                        // Example: if the last SYNC finished 4 minutes ago, 240000 ms is less than
                        // 300000 ms, so the request is refused and reported as timed out.
                        minimumTimeBetweenSync = TimeUnit.MINUTES.toMillis(5);
                        break;
                    case TO_BACKGROUND_SYNC:
                        DateTime lastTimeToBackgroundSyncFinished = SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.TO_BACKGROUND_SYNC);
                        // Counts from the last to-background finish, not the main SYNC time; the
                        // required gap is 120000 ms.
                        timeSinceLastSync = System.currentTimeMillis() - lastTimeToBackgroundSyncFinished.getMillis();
                        minimumTimeBetweenSync = TimeUnit.MINUTES.toMillis(2);
                        break;
                }

                // check if the start time of the last sync is over a minute ago.
                lastTimeSyncStarted = DateTime.ofMillis(AppBase.prefs.getLong("timestamp_last_sync_started"));
                // A missing preference gives whatever getLong returns by default, and that value
                // becomes the start time.
                long timeSinceLastSyncStart = System.currentTimeMillis() - lastTimeSyncStarted.getMillis();

                // we need to either be finished with the last sync, or last sync started over a minute ago
                boolean allowedBecauseStartedOverAMinuteAgo = timeSinceLastSyncStart >= TimeUnit.MINUTES.toMillis(1);
                // A sync counts as running when its start is newer than its finish. Example:
                // started 30 s ago and not finished means refused; once 60000 ms have passed, the
                // start is treated as stale and allowed.
                boolean isAllowedToSync = lastTimeSyncFinished.getMillis() >= lastTimeSyncStarted.getMillis() || allowedBecauseStartedOverAMinuteAgo;
                // For types without a case above, the minimum stays 0, so this only fails if the
                // stored finish time lies in the future.
                boolean enoughTimeHasPassed = timeSinceLastSync >= minimumTimeBetweenSync;
                canSyncNow = isAllowedToSync && enoughTimeHasPassed && AppBase.shouldAutoSync();

                // write the result to crashlytics
                com.crashlytics.android.Crashlytics.log("----------ALLOWED TO SYNC: " +
                        syncType + " " +
                        (canSyncNow ? "true" : "false") +
                        " : Last time sync started " +
                        lastTimeSyncStarted.toString() +
                        " : Last Time sync finished : " +
                        lastTimeSyncFinished.toString() +
                        " : Minimal time between sync " +
                        minimumTimeBetweenSync + "ms ---------------");
            }

            // A refusal posts a timed-out event and stops; no timestamps are written.
            if (canSyncNow) {
                if (dataStore.isNetworkAvailable()) {
                    // log the start to crashlytics
                    com.crashlytics.android.Crashlytics.log("----------START-SYNC----------");

                    long timeStarted = DateTime.now().getMillis();
                    // Stored before subscribing, so a request arriving within the next minute sees
                    // a running sync and is refused.
                    AppBase.prefs.setLong("timestamp_last_sync_started", timeStarted);

                    // cancel the sync when a reload is requested
                    mSubscriptions.add(SyncEventBus.subscribeReloaded(new rx.functions.Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            com.crashlytics.android.Crashlytics.log("cancel sync");
                            SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, DateTime.now());
                            stopSync();
                        }
                    }));

                    // All types subscribe createCompleteSubscriber as the error action. They
                    // differ only in the success action: createApiErrorSubscriber also clears the
                    // stored API error, and the two inline actions set different timestamps and
                    // events.
                    switch (syncType) {
                        case AFTER_AUTHENTICATION_SYNC:
                            mSubscriptions.add(syncApi.syncAfterAuthentication().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case FROM_BACKGROUND_SYNC:
                            mSubscriptions.add(syncApi.syncFromBackground().subscribe(createApiErrorSubscriber(), createCompleteSubscriber()));
                            break;
                        case TO_BACKGROUND_SYNC:
                            // No delegate, so this action only logs. It writes the same instant to
                            // SYNC and TO_BACKGROUND_SYNC, which feeds the 2-minute gate, and it
                            // posts no sync-finished event.
                            mSubscriptions.add(syncApi.syncToBackground().subscribe(new TimedSyncAction(null, "total background sync") {
                                @Override
                                public void complete() {
                                    super.complete();
                                    DateTime now = DateTime.now();
                                    SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, now);
                                    SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.TO_BACKGROUND_SYNC, now);

                                    stopSync();
                                }
                            }, createCompleteSubscriber()));
                            break;
                        case SETTINGS_SYNC:
                            mSubscriptions.add(syncApi.syncSettings().subscribe(createApiErrorSubscriber(), createCompleteSubscriber()));
                            break;
                        case IAB_PAYMENT_SYNC:
                            mSubscriptions.add(syncApi.syncIabPayment().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case ACTIVITY_SYNC:
                            mSubscriptions.add(syncApi.syncActivity().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case BODYMETRIC_SYNC:
                            mSubscriptions.add(syncApi.syncBodymetric().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case ACHIEVEMENT_SYNC:
                            mSubscriptions.add(syncApi.syncAchievement().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case NOTIFICATION_SYNC:
                            mSubscriptions.add(syncApi.syncNotification().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case SELECTED_COACH_CLIENT_SYNC:
                            // Posts a COACH_CLIENT finish event instead of SYNC and writes no
                            // timestamp, so the time gates are not reset.
                            mSubscriptions.add(syncApi.syncSelectedCoachClient().subscribe(new TimedSyncAction(null, "total time") {
                                @Override
                                public void complete() {
                                    super.complete();
                                    SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.COACH_CLIENT);

                                    stopSync();
                                }
                            }, createCompleteSubscriber()));
                            break;
                        case JOINED_GROUP_SYNC:
                            mSubscriptions.add(syncApi.syncJoinedGroup().subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                        case FOOD_DEFINITION:
                            // No task syncs food definitions (SyncApi has none), so this type
                            // finishes at once with the usual bookkeeping instead of subscribing
                            // to a null Single.
                            rx.Single<Long> syncFoodDefinitionObservable = rx.Single.just(0L);
                            // Single.just emits as soon as it is subscribed, so the success action
                            // and stopSync run before onHandleIntent returns.
                            mSubscriptions.add(syncFoodDefinitionObservable.subscribe(createTotalSyncSubscriber(), createCompleteSubscriber()));
                            break;
                    }
                } else {
                    // No network posts a cancelled event and stops without touching timestamps or
                    // the start time.
                    com.crashlytics.android.Crashlytics.log("no network connectivity");
                    SyncEventBus.notifyCancelled();
                    stopSync();
                }
            } else {
                SyncEventBus.notifyTimedOut();
                stopSync();
            }
        }
    }

    /**
     * Stop the complete sync.
     * Log this event to crashlytics as well as cleaning up references to the observables.
     */
    final void stopSync() {
        com.crashlytics.android.Crashlytics.log("clean service");

        // clear unsubscribes everything but keeps the composite usable for the next intent;
        // unsubscribe would leave it refusing new subscriptions.
        mSubscriptions.clear();

        // stopSelf(int) stops the service only if mStartId is the most recent start id, so a newer
        // queued intent keeps it alive.
        stopSelf(mStartId);

        com.crashlytics.android.Crashlytics.log("----------END-SYNC----------");
    }

    private rx.functions.Action1<? super Number> createTotalSyncSubscriber() {
        // The stopwatch starts when this action is created, which is just before subscribe. The
        // emitted value reaches TimedSyncAction.call(Object), then call() and complete().
        return new TimedSyncAction("total sync time") {
            @Override
            public void complete() {
                super.complete();
                DateTime now = DateTime.now();
                SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, now);
                SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.SYNC);
                // Runs after the timestamp and event, so listeners are notified before the
                // subscriptions are cleared.
                stopSync();
            }
        };
    }

    private rx.functions.Action1<? super Number> createApiErrorSubscriber() {
        return new TimedSyncAction("total sync time") {
            @Override
            public void complete() {
                super.complete();

                // empty the last error
                AppBase.prefs.setString("latest_api_error", "");
                SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, DateTime.now());
                SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.SYNC);
                stopSync();
            }
        };
    }

    private rx.functions.Action1 createCompleteSubscriber() {
        // Raw Action1 used as the onError handler, so it receives the Throwable that ended the
        // Single.
        return new rx.functions.Action1() {
            @Override
            public void call(Object e) {
                SyncEventBus.notifyApiError((ApiException) e);
                // A failure also writes the SYNC finish time, so the 5-minute FROM_BACKGROUND_SYNC
                // gate counts from the failure too.
                SyncTimestamps.setSyncTime(SyncTimestamps.SyncKey.SYNC, DateTime.now());
                stopSync();
            }
        };
    }

}
