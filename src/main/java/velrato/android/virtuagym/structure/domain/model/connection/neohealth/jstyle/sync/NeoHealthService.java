/*
 * Runs a band sync as an Android started service. Intents add or clear raw command packets and
 * open or close the Bluetooth link, and once the link is ready a timer pushes queued packets to
 * the band every 500 ms. Replies arrive in onCharacteristicChanged, which collects multi-packet
 * answers, parses them, hands the records to the sync repository and then drops the answered
 * packet from the queue. One PacketQueue object is shared by the sender that transmits and the
 * state object that handles replies, so both see the same items and sending flag. The repository's
 * activity and detailed-activity streams fill two in-memory lists. When its status stream emits,
 * those lists become body metrics and sleep and step syncs, after which the service disconnects
 * and stops itself.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.IBinder;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.injection.NeoHealthServiceInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothDeviceConfig;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.ble.BleUuids;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.RecordHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecord;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecordHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.SleepParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Service that handles the communication with the NeoHealth band.
 * <p/>
 * Start the service by sending it a connect intent holding the MAC address of the band.
 */
@TargetApi(18)
public abstract class NeoHealthService extends Service implements BluetoothConnection.BluetoothListener {

    /**
     * Supplies the component that startSync injects this service through.
     */
    protected abstract NeoHealthServiceInjector getComponent();

    /**
     * Called from the final disconnect callback, before the repository is told to stop syncing and
     * the subscriptions are cleared.
     */
    protected abstract void inject();

    /**
     * onCreate calls this first because the queue wiring and repository subscriptions that follow
     * read packetSender and syncController.
     */
    protected void startSync() {

        getComponent().inject(this);
    }

    /**
     * These seven fields are the ones SyncServiceInjector.injectMembers assigns, and onCreate uses
     * them right after startSync.
     */
    BluetoothConnection bluetoothService;
    /**
     * Despite its name, this is the reply-side state: it holds the received-packet buffer, the
     * awaiting flag, the activity parser, the repository and the same queue the sender uses.
     */
    PacketQueueState packetSender;
    RecordHolder recordHolder;
    BodyMetricsDatabase database;
    SleepRecordHolder sleepRecordHolder;
    ActivitySync activitySync;
    SyncRepository syncController;

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With START_STICKY the system may restart a killed service and call this with a null
        // intent, which is ignored here.
        if (intent != null) {

            String action = intent.getAction();

            switch (action) {

                case "action_connect":
                    // The MAC address plus the BLE service, the two characteristics and the
                    // descriptor describe the link; connect reports back through this class's
                    // BluetoothListener methods.
                    String macAddress = intent.getStringExtra("extra_mac_address");
                    BluetoothDeviceConfig btDeviceConfig = new BluetoothDeviceConfig(macAddress,
                            BleUuids.SERVICE,
                            BleUuids.CHARACTERISTIC_FFF6,
                            BleUuids.CHARACTERISTIC_FFF7,
                            BleUuids.DESCRIPTOR);
                    bluetoothService.connect(btDeviceConfig, this);
                    break;
                case "action_disconnect":
                    // No disconnect callback is passed here, so unlike stopSyncService this class
                    // clears and stops nothing.
                    bluetoothService.disconnect(null);
                    break;
                case "action_schedule_packet":
                    byte[] data = intent.getByteArrayExtra("extra_packet");
                    // Packets are only appended here; the timer started in onReady sends them, and
                    // onCharacteristicChanged removes the head once its answer is complete.
                    packetQueue.queue.items.add(new SyncPacket(data));
                    break;
                case "action_clear_queue":
                    // The sending flag is reset along with the items, matching what
                    // onCharacteristicChanged does after it removes an answered packet.
                    packetQueue.queue.items.clear();
                    packetQueue.queue.sending = false;
                    break;
            }
        }

        return START_STICKY;
    }

    /**
     * Despite its name, this is the transmitting side: a PacketSender that owns the send listener
     * and the 500 ms timer subscription.
     */
    private PacketSender packetQueue;

    @Override
    public void onCreate() {

        super.onCreate();

        startSync();

        // A single queue instance goes to both the sender and the reply state, so the packets
        // added through packetQueue in onStartCommand are the ones packetSender removes when they
        // are answered.
        final PacketQueue packetQueue = new PacketQueue();
        this.packetQueue = new PacketSender();
        this.packetQueue.queue = packetQueue;
        this.packetSender.queue = packetQueue;

        // Each published DailyStats is only kept in memory here until the status stream fires;
        // nothing is written to storage at this point.
        subscriptions.add(
                syncController.subscribeToActivities(new Action1<DailyStats>() {
                    @Override
                    public final void call(DailyStats dailyStats) {

                        activities.add(dailyStats);
                    }
                }));

        // ----------Collect 'DetailedActivity' Records----------

        subscriptions.add(
                syncController.subscribeToDetailedActivities(new Action1<SleepRecord>() {
                    @Override
                    public final void call(SleepRecord sleepRecord) {

                        detailedActivityList.add(sleepRecord);
                    }
                }));

        // ----------Send Database Updates----------

        subscriptions.add(
                syncController.subscribeToStatus(new Action1() {
                    @Override
                    public final void call(Object o) {

                        // On each status emission both lists are turned into one combined Single
                        // on the io scheduler, read as they stand at that moment; both builders
                        // sort them in place.
                        subscriptions.add(
                                rx.Single.create(new ListSizeSubscribe(
                                        new ArrayList<rx.Single<Integer>>() {{

                                            add(buildActivityObservable(activities));
                                            add(buildDetailedObservable(detailedActivityList));

                                        }})
                                ).subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(new Action1() {
                                    @Override
                                    public final void call(Object o) {

                                        // The band is disconnected only after every save and sync
                                        // completes; if the combined Single fails, ErrorAction
                                        // gets the error and this disconnect does not run.
                                        // Clearing inside the callback also ends the status,
                                        // activity and detailed-activity subscriptions.
                                        bluetoothService.disconnect(new BluetoothConnection.DisconnectCallback() {
                                            @Override
                                            public final void onDisconnected() {

                                                inject();
                                                syncController.stopSyncing();
                                                subscriptions.clear();
                                                stopSelf();
                                            }
                                        });
                                    }
                                }, new ErrorAction())
                        );
                    }
                })
        );
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Unsubscribes everything held in the composite, including save work that is still
        // running.
        subscriptions.clear();
    }

    @Override
    public final void onDeviceNotFound() {

        // Clears the repository's sync state before disconnecting, which onConnectionLost does not
        // do.
        syncController.clearSyncState();
        stopSyncService();
    }

    @Override
    public final void onConnecting() {
    }

    @Override
    public final void onReady() {

        // The listener is the SyncListener whose trySend writes to bluetoothService and whose
        // onRetriesExhausted disconnects. It is set and the sender reset before the first
        // sendNextPacket, which goes out at once rather than after the first 500 ms tick.
        final PacketSender sender = this.packetQueue;
        sender.listener = new SyncListener();
        sender.reset();
        sender.sendNextPacket();
        // Keep sending the queued packets every 500 ms
        sender.subscription = Observable.interval(500L, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public final void call(Object o) {

                sender.sendNextPacket();
            }
        });
        com.crashlytics.android.Crashlytics.log("Started");
    }

    @Override
    public final void onConnectionLost() {

        stopSyncService();
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

        // Each notification is one packet whose first byte selects the reply type; multi-packet
        // replies build up in queueState.receivedPackets across calls.
        byte[] bytes = characteristic.getValue();
        PacketQueueState queueState = packetSender;
        SyncPacket packet = new SyncPacket(bytes);
        com.crashlytics.android.Crashlytics.log(packet.toString());

        switch (packet.data[0]) {
            case 1:
                com.crashlytics.android.Crashlytics.log("OK : SET_TIME");
                break;
            case 2:
                com.crashlytics.android.Crashlytics.log("OK : SET_USER_SETTINGS");
                break;
            case 4:
                com.crashlytics.android.Crashlytics.log("OK : DELETE_ACTIVITY_FOR_DAY");
                break;
            case 7:
                // A second byte of -1 is logged as a day with no data and leaves
                // awaitingMorePackets as it was.
                if (packet.data[1] != -1) {
                    queueState.receivedPackets.add(packet);
                    com.crashlytics.android.Crashlytics.log("OK : GET_ACTIVITY_FOR_DAY : " + queueState.receivedPackets.size());
                    // The activity for a day arrives in two packets
                    queueState.awaitingMorePackets = queueState.receivedPackets.size() < 2;
                    if (!queueState.awaitingMorePackets) {
                        DailyStats dailyStats = queueState.activityParser.parse(queueState.receivedPackets.get(0).data,
                                queueState.receivedPackets.get(1).data);
                        // A null parse result is only logged; the break still reaches the cleanup
                        // below, so the request leaves the queue anyway.
                        if (dailyStats == null) {
                            com.crashlytics.android.Crashlytics.log("NO ACTIVITY DATA FOR DAY");
                            break;
                        }
                        com.crashlytics.android.Crashlytics.log(String.format("ACTIVITY DATA SAVED FOR DAY : %s",
                                dailyStats.date.toDate().toString()));
                        queueState.syncRepository.saveActivityForDay(dailyStats);
                    }
                    break;
                }
                com.crashlytics.android.Crashlytics.log("OK : GET_ACTIVITY_FOR_DAY : NO DATA");
                break;
            case 11:
                com.crashlytics.android.Crashlytics.log("OK : SET_TARGET_STEPS");
                break;
            case 15:
                com.crashlytics.android.Crashlytics.log("OK : SET_DISTANCE_UNIT");
                break;
            case 55:
                com.crashlytics.android.Crashlytics.log("OK : SET_TIME_FORMAT");
                break;
            case 61:
                com.crashlytics.android.Crashlytics.log("OK : SET_NAME");
                break;
            case 67:
                // Only replies whose second byte is -16 are collected; any other value is logged
                // as no data.
                if (packet.data[1] == -16) {
                    queueState.receivedPackets.add(packet);
                    com.crashlytics.android.Crashlytics.log("OK : GET_DETAILED_ACTIVITY_FOR_DAY : " + queueState.receivedPackets.size());
                    // The detailed activity for a day arrives in 96 packets
                    queueState.awaitingMorePackets = queueState.receivedPackets.size() < 96;
                    if (!queueState.awaitingMorePackets) {
                        try {
                            // When the 96th packet arrives, SleepParser gets the whole list. An
                            // IllegalArgumentException is logged with the first packet and that
                            // record is dropped, but the buffer is still cleared and the request
                            // dequeued below.
                            SleepRecord sleepRecord = SleepParser.parse(queueState.receivedPackets);
                            com.crashlytics.android.Crashlytics.log(String.format("FULLY RECEIVED ACTIVITY DATA SAVED FOR DAY : %s",
                                    sleepRecord.date.toDate().toString()));
                            queueState.syncRepository.saveDetailedActivityForDay(sleepRecord);
                        } catch (IllegalArgumentException e) {
                            Logger.logErrorMessage("INCORRECT ACTIVITY DATA : Packet 0 : "
                                    + queueState.receivedPackets.get(0).toString());
                        }
                    }
                    break;
                }
                com.crashlytics.android.Crashlytics.log("OK : GET_DETAILED_ACTIVITY_FOR_DAY : NO DATA");
                break;
            default:
                // Unknown reply codes are logged. Unless a multi-packet reply is in progress, they
                // still complete and dequeue the head packet.
                com.crashlytics.android.Crashlytics.log("ERROR : " + packet.toString());
                break;
        }

        // The answer is complete, so the sent packet can leave the queue
        if (!queueState.awaitingMorePackets) {
            queueState.receivedPackets.clear();
            // The size check keeps an answer that arrives after the queue was cleared from failing
            // on remove(0).
            if (queueState.queue.items.size() > 0) {
                queueState.queue.items.remove(0);
            }
            queueState.queue.sending = false;
            // When the queue runs empty the repository is told the sync finished, and if that last
            // answer was SET_NAME (code 61) syncing is started again.
            if (queueState.queue.isEmpty()) {
                queueState.syncRepository.finishSync();
                if (packet.data[0] == 61) {
                    queueState.syncRepository.startSyncing();
                }
                com.crashlytics.android.Crashlytics.log("All packets send!");
                com.crashlytics.android.Crashlytics.log("----------------END-DEVICE-SYNC-----------------");
            } else {
                // Progress is the count still queued after the removal; for example, 3 queued
                // before this answer reports 2.
                queueState.syncRepository.updateProgress(queueState.queue.items.size());
                com.crashlytics.android.Crashlytics.log("------------------------------------------------");
            }
        }
    }

    /**
     * Builds the observable that saves the activity records and syncs the sleep and step records.
     *
     * @param activities
     * @return rx.Single<Integer>
     */
    private rx.Single<Integer> buildActivityObservable(final List<DailyStats> activities) {

        final List<rx.Single<Integer>> observables = new ArrayList<>();
        final List<BodyMetric> activityMetrics = new ArrayList<>();

        // Sorting mutates the shared activities list in place, and the next-day pairing below only
        // looks at the adjacent entry in this order.
        Collections.sort(activities);

        for (int i = 0; i < activities.size(); ++i) {

            final DailyStats activity = activities.get(i);

            com.crashlytics.android.Crashlytics.log("ActivityForDay : " + activity.toString());

            // Save activity records
            {
                // Save steps today records
                try {

                    // Each metric is created in its own try block, so a factory failure drops only
                    // that metric for the day and the others are still saved.
                    activityMetrics.add(recordHolder.bodyMetricFactory.create("steps", activity.totalSteps, activity.date));
                } catch (Exception e) {
                }
                // Save distance today records
                try {

                    activityMetrics.add(recordHolder.bodyMetricFactory.create("steps_distance", activity.distanceKm, activity.date));
                } catch (Exception e) {
                }
                // Save calories today records
                try {

                    activityMetrics.add(recordHolder.bodyMetricFactory.create("steps_kcal", activity.calories, activity.date));
                } catch (Exception e) {
                }
                // Save active time today records
                try {

                    // Minutes become fractional hours, for example 90 minutes gives 1.5.
                    float hoursActive = activity.durationMinutes / 60f;

                    activityMetrics.add(recordHolder.bodyMetricFactory.create("hours_active", hoursActive, activity.date));
                } catch (Exception e) {
                }
            }

            DailyStats nextActivity = null;
            int nextIndex = i + 1;

            // A day is paired with the next entry only if that entry falls on the following
            // calendar day; with a gap, or on the last entry, only this day's PM minutes count.
            if (nextIndex < activities.size()) {

                DailyStats peekActivity = activities.get(nextIndex);

                Calendar cal = DateTime.toCalendar(activity.date);
                cal.add(Calendar.DAY_OF_YEAR, 1);
                DateTime anotherCalendar = DateTime.ofMillis(cal.getTimeInMillis());
                if (anotherCalendar.isSameDay(peekActivity.date)) {

                    nextActivity = peekActivity;
                }
            }

            // Save hours sleep
            try {

                // Night sleep is stored under the day it starts: this day's PM minutes plus the
                // next day's AM minutes, for example 120 + 360 = 480 minutes, or 8.0 hours.
                int totalSleepTime = activity.sleepMinutesPm;

                if (nextActivity != null) {
                    totalSleepTime += nextActivity.sleepMinutesAm;
                }

                // A zero or negative total is stored as 0 hours.
                float hoursSleep = totalSleepTime > 0 ? totalSleepTime / 60f : 0;

                activityMetrics.add(recordHolder.bodyMetricFactory.create("hours_sleep", hoursSleep, activity.date));
            } catch (Exception e) {
            }

            // Store sleep minutes
            {
                // The same total is recomputed outside the try, so the sleep-minutes sync is
                // queued even when the hours_sleep metric failed.
                int totalSleepTime = activity.sleepMinutesPm;

                if (nextActivity != null) {
                    totalSleepTime += nextActivity.sleepMinutesAm;
                }

                observables.add(activitySync.syncSleepMinutes(totalSleepTime, activity.date));
            }
            // Sync the step records of this day
            if (activity.totalSteps > 0) {
                // Step records are queried and synced only for days with steps, and the query
                // result goes to a StepsSync built for this day.
                rx.Single<Integer> syncObservable = activitySync.queryActivityRecords(517L, activity.date)
                        .flatMap(activitySync.new StepsSync(activity));
                observables.add(syncObservable);
            }
        }

        // Save activity metrics
        {
            // All daily metrics go to the database in one save, added after the per-day syncs.
            observables.add(BodyMetricsDatabase.save(activityMetrics));
        }

        // ListSizeSubscribe wraps the collected Singles into the one Single the status handler
        // waits on, subscribed and observed on the io scheduler.
        return rx.Single.create(new ListSizeSubscribe(observables))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Follows the sleep part of buildActivityObservable for detailed records: it sorts the list in
     * place, pairs each day with an immediately following day, and adds that day's sleepTill6Pm to
     * this day's sleepFrom6Pm.
     */
    final rx.Single<Integer> buildDetailedObservable(final List<SleepRecord> detailedActivityList) {

        final List<rx.Single<Integer>> observables = new ArrayList<>();

        Collections.sort(detailedActivityList);

        for (int i = 0; i < detailedActivityList.size(); ++i) {

            final SleepRecord activityForDay = detailedActivityList.get(i);

            com.crashlytics.android.Crashlytics.log("DetailedActivityForDay : " + activityForDay.toString());

            SleepRecord nextActivity = null;
            int nextIndex = i + 1;

            if (nextIndex < detailedActivityList.size()) {

                SleepRecord peekActivity = detailedActivityList.get(nextIndex);

                Calendar cal = DateTime.toCalendar(activityForDay.date);
                cal.add(Calendar.DAY_OF_YEAR, 1);
                DateTime anotherCalendar = DateTime.ofMillis(cal.getTimeInMillis());
                if (anotherCalendar.isSameDay(peekActivity.date)) {

                    nextActivity = peekActivity;
                }
            }

            // Save Sleep Minutes
            {
                try {

                    int totalSleepMinutes = activityForDay.sleepFrom6Pm;

                    if (nextActivity != null) {
                        totalSleepMinutes += nextActivity.sleepTill6Pm;
                    }

                    float hoursSleep = totalSleepMinutes > 0 ? totalSleepMinutes / 60f : 0;
                    // Unlike the daily metrics, each day's hours_sleep is saved with its own
                    // database call. If creating it throws, nothing is saved for that day, but the
                    // minutes sync below still runs.
                    observables.add(
                            BodyMetricsDatabase.save(
                                    sleepRecordHolder.bodyMetricFactory.create("hours_sleep", hoursSleep, activityForDay.date)
                            ));
                } catch (Exception e) {
                }
            }

            // Store sleep minutes
            {
                int totalSleepMinutes = activityForDay.sleepFrom6Pm;
                if (nextActivity != null) {
                    totalSleepMinutes += nextActivity.sleepTill6Pm;
                }
                observables.add(activitySync.syncSleepMinutes(totalSleepMinutes, activityForDay.date));
            }
        }

        return rx.Single.create(new ListSizeSubscribe(observables))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private List<SleepRecord> detailedActivities = new ArrayList<>();
    /**
     * Holds the repository subscriptions and save work; it is cleared on destroy and whenever the
     * service shuts itself down.
     */
    rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Filled by the repository streams subscribed in onCreate and read when the status stream
     * fires.
     */
    List<DailyStats> activities = new ArrayList<>();
    List<SleepRecord> detailedActivityList = new ArrayList<>();

    /**
     * Stops the syncing service, and all subscribed events
     */
    private void stopSyncService() {

        // The service stops only inside the disconnect callback, so its subscriptions stay live
        // until the link reports closed.
        bluetoothService.disconnect(new BluetoothConnection.DisconnectCallback() {
            @Override
            public final void onDisconnected() {

                subscriptions.clear();
                stopSelf();
            }
        });
    }

    /**
     * Links the packet sender to the Bluetooth link: trySend returns sendCommand's result, and
     * once retries are exhausted the link is disconnected with no callback.
     */
    private final class SyncListener implements PacketSender.SendListener {
        private SyncListener() {
        }

        @Override
        public final void onRetriesExhausted() {

            bluetoothService.disconnect(null);
        }

        @Override
        public final boolean trySend(SyncPacket syncPacket) {

            return bluetoothService.sendCommand(syncPacket);
        }
    }
}
