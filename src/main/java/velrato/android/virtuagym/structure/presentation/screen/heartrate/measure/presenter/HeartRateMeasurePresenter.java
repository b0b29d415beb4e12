/*
 * Drives the heart rate measuring screen. attachView loads a finished heart rate session and shows
 * its thumbnail, title and duration, then connects whichever device type the model reports (GO or
 * PULSE) and routes that device's callbacks into the view and the static HeartRateMeasureBus. Each
 * reading goes through updateBpm, which recomputes the zone, buffers the reading while measuring
 * is true and refreshes a notification. A HandlerTimer started by resume() updates elapsed time,
 * calories and the notification, and stop() halts it. connect() calls stop() and then disconnects
 * the device with a NotificationDismisser; its onDisconnected cancels the notification, and the
 * SummaryDismisser subclass also opens a draft screen with the serialized readings.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.format.DateUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection.NeoHealthModel;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.HeartRateController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.SwitchCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateDisconnectCallback;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.timer.HandlerTimer;
import velrato.android.virtuagym.structure.domain.timer.TickInterval;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateBuffer;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.LatestSessionMapper;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasureNotificationHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasurementManager;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class HeartRateMeasurePresenter {
    // Cancels the heart rate notification once the device is disconnected.
    public class NotificationDismisser implements BluetoothConnection.DisconnectCallback {
        /**
         * Package-private constructor. As an inner class, each instance is bound to the presenter
         * whose notifications field it reads.
         */
        NotificationDismisser() {
        }

        @Override
        public void onDisconnected() {
            // updateNotification posts under the same id, 192674, so this removes exactly the
            // notification that this presenter posted.
            notifications.notificationManager.cancel(192674);
        }
    }

    /**
     * Supplies the connected device type, the database reader used by attachView and the
     * measurement whose duration and calories the timer rewrites on each tick.
     */
    public MeasurementManager model;

    /**
     * Used to finish the screen when no device type is set and to open the draft screen from
     * SummaryDismisser.
     */
    public Navigator navigator;

    PulseConnection pulseConnection;
    NeoHealthGoDevice goDevice;
    Context context;
    ResourceProvider resourceProvider;
    PrimaryColor primaryColor;
    UserProfile settings;
    public DialogFactory dialogs;
    AccentColor accentColor;
    HeartRateMeasureBus heartRateMeasureBus;
    /**
     * Holds the builder, manager and resources that updateNotification fills and posts, and that
     * NotificationDismisser uses to cancel.
     */
    MeasureNotificationHolder notifications;
    WorkoutCalorieCalculator calorieCalculator;
    /**
     * updateBpm appends only to pendingReadings. readings is read after flushPendingReadings
     * calls, which happen in the timer and in SummaryDismisser.
     */
    public HeartRateBuffer heartRateList;
    HeartRateController goDeviceManager;
    /**
     * Written fully qualified because the imported HeartRateController name already refers to the
     * GO controller in the jstyle package.
     */
    velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController pulseDevice;

    HeartRateMeasurementHolder measurementView;
    public HeartRateMeasureView view;

    /**
     * Null until the first timer tick. Until then, updateNotification leaves the elapsed time out
     * of the notification text.
     */
    TimeSpan elapsedTime;
    /**
     * Zone of the latest reading, kept so that togglePause can push it to the view when pausing
     * without waiting for a new reading.
     */
    HeartRateZone heartRateZone;

    /**
     * Stays 0 until the first reading arrives. updateNotification does nothing while it is 0 or
     * less.
     */
    int bpm;

    /**
     * Set by the first PULSE reading or by a GO measuring-activated event; this class never sets it
     * back to false.
     */
    public boolean connected;
    /**
     * Set by resume() and cleared by stop(). Only while it is true does updateBpm keep readings in
     * the buffer.
     */
    public boolean measuring;
    /**
     * Flipped only by togglePause. While it is true, every reading also pushes its zone to the
     * view.
     */
    public boolean paused;

    /**
     * Collects the session-loading subscription created in attachView.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The view must be stored first, because both loading branches and the device listeners call
     * back into this.view.
     */
    public final void attachView(HeartRateMeasureView view) {
        this.view = view;
        if (model.getConnectedDeviceType() == null) {
            // With no device type there is nothing to measure, so the screen closes without
            // loading a session or connecting.
            navigator.finish();
        } else {
            final HeartRateMeasurePresenter presenter = this;
            presenter.view.showLoading();
            // A null id, or an id of 0 or less, falls through to the query for the latest session
            // instead.
            Long measurementId = presenter.view.getMeasurementId();
            Subscription subscription;
            if (measurementId != null && measurementId > 0) {
                Action1<WorkoutSession> onSession = new Action1<WorkoutSession>() {
                    @Override
                    public void call(WorkoutSession measurement) {
                        // A null session is ignored, so the loading indicator stays visible.
                        if (measurement != null) {
                            presenter.view.hideLoading();
                            showSession(measurement);
                        }
                    }
                };
                // The row is mapped to a WorkoutSession by LatestSessionMapper and delivered on
                // the main thread. Errors go to ErrorAction instead of the onSession action.
                subscription = presenter.model.database.getById(measurementId).flatMap(new LatestSessionMapper(presenter.model))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSession, new ErrorAction());
            } else {
                Action1<WorkoutSession> onSession = new Action1<WorkoutSession>() {
                    @Override
                    public void call(WorkoutSession measurement) {
                        if (measurement != null) {
                            presenter.view.hideLoading();
                            showSession(measurement);
                        }
                    }
                };
                // Latest finished heart rate activity of the current user
                ActivityInstanceReader reader = presenter.model.database;
                // Produces "actinst.actdefid = activitydef.actdefid", which links each activity
                // instance to its definition.
                String joinCondition = String.format("%s.%s = %s.%s", "actinst", "actdefid", "activitydef", "actdefid");
                // The filters are done = 1, deleted = 0, the reader's user id, activitytype = 0
                // and external_activity_id = "heart_rate". Rows are ordered by newest timestamp,
                // then by ord, and limited to one row.
                subscription = reader.getFirst(new QueryBuilder().select().append("FROM", new String[]{"actinst"})
                        .append("INNER JOIN", "activitydef").append("ON", joinCondition).append("WHERE", "done").value(1)
                        .append("AND", "deleted").value(0).append("AND", "user_id")
                        .value(reader.userRepository.getUserId()).append("AND", "activitytype").value(0)
                        .append("AND", "external_activity_id").value("heart_rate")
                        .append("ORDER BY", new String[]{"timestamp DESC", "ord DESC"}).limit(1).build())
                        .flatMap(new LatestSessionMapper(presenter.model))
                        .subscribe(onSession, new ErrorAction());
            }
            // Kept in the composite so that the load can be cleared together with any other
            // subscriptions.
            presenter.subscriptions.add(subscription);
            // Any device type other than GO or PULSE only loads the session and connects nothing.
            switch (model.getConnectedDeviceType()) {
                case GO:
                    // The listener is installed before connect() is called, so every callback
                    // raised from that connection reaches this presenter.
                    goDeviceManager.listener = new HeartRateController.HeartRateListener() {
                        @Override
                        public void onMeasuringActivated() {
                            // For GO, this event and no reading is what switches the screen to the
                            // connected state.
                            showConnectedState();
                        }

                        @Override
                        public void onMeasuringStarted() {
                            HeartRateMeasureBus.emitStop();
                        }

                        @Override
                        public void onDisconnected() {
                            showBluetoothEnablingFailed();
                        }

                        @Override
                        public void onConnecting() {
                            HeartRateMeasureBus.emitStart();
                        }

                        @Override
                        public void onHeartRate(int bpm) {
                            updateBpm(bpm);
                        }
                    };
                    goDeviceManager.connect();
                    break;
                case PULSE:
                    pulseDevice.listener = new velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController.Listener() {
                        @Override
                        public void onConnected() {
                            HeartRateMeasureBus.emitStop();
                        }

                        @Override
                        public void onBluetoothUnavailable() {
                            showBluetoothEnablingFailed();
                        }

                        @Override
                        public void onHeartRate(int bpm) {
                            // This listener has no measuring-activated callback, so the first
                            // reading switches the view to connected; the flag keeps later
                            // readings from resetting the bus again.
                            if (connected == false) {
                                showConnectedState();
                            }
                            updateBpm(bpm);
                        }

                        @Override
                        public void onConnecting() {
                            HeartRateMeasureBus.emitStart();
                        }
                    };
                    pulseDevice.connect();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared by both device paths: GO onDisconnected and PULSE onBluetoothUnavailable.
     */
    private void showBluetoothEnablingFailed() {
        final MessageDialog dialog = dialogs.createMessageDialog(R.string.info, R.string.bluetooth_enabling_failed);
        dialog.setListener(new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog clickedDialog) {
                // OK opens the system Bluetooth settings through the dialog's own context, then
                // dismisses the dialog.
                Intent settingsIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                clickedDialog.getContext().startActivity(settingsIntent);
                clickedDialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog clickedDialog) {
                clickedDialog.cancel();
            }
        });
        // If show() throws, the dialog simply does not appear and the presenter carries on.
        try {
            dialog.show();
        }catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Runs for every reading from either device type, and does so even when nothing is being
     * measured.
     */
    private void updateBpm(int bpm) {
        this.bpm = bpm;
        heartRateZone = HeartRateZone.fromBPM(bpm, UserProfile.getMaxHeartRate());
        // The zone is sent to the view here only while paused; togglePause sends it once when
        // pausing starts.
        if (paused) {
            view.setHeartRateZone(heartRateZone);
        }
        HeartRateValue heartRate = new HeartRateValue(bpm, DateTime.now());
        // Outside a measurement the reading is still shown, sent to the bus and put in the
        // notification, but it is not stored.
        if (measuring) {
            heartRateList.pendingReadings.add(heartRate);
        }
        updateNotification();
        HeartRateMeasureBus.emitReading(heartRate);
        HeartRateBuffer buffer = heartRateList;
        // The emitted list is a new ArrayList holding flushed readings first, then pending ones.
        // Later additions to the buffer therefore do not change what listeners received.
        ArrayList<HeartRateValue> allReadings = new ArrayList<>();
        allReadings.addAll(buffer.readings);
        allReadings.addAll(buffer.pendingReadings);
        HeartRateMeasureBus.emitReadings(allReadings);
    }

    private void showSession(WorkoutSession measurement) {
        String thumbnailId = measurement.definition.thumbnail;
        // The thumbnail id from the session's definition is appended to a fixed path under the
        // app's static hostname.
        String thumbnailUrl = AppBase.instance.getStaticHostname() + "/thumb//activity/thumb/hd/" + thumbnailId;
        view.setThumbnailUrl(thumbnailUrl);

        view.setTitle(measurement.definition.name);

        // The session duration is formatted from its total seconds using the context's resources.
        String duration = DurationFormatter.formatDuration(context.getResources(), measurement.session.duration.getTotalSeconds());
        view.setDuration(duration);
    }

    /**
     * Reached from the GO measuring-activated event or from the first PULSE reading. It also sends
     * a reset on the bus.
     */
    private void showConnectedState() {
        connected = true;
        view.showConnected();
        HeartRateMeasureBus.emitReset();
    }

    /**
     * stop() runs first, so the timer halts and the save or discard option is shown before the
     * device is torn down.
     */
    public final void connect(NotificationDismisser clearNotificationCallback) {
        stop();
        switch (model.getConnectedDeviceType()) {
            case GO:
                goDeviceManager.stopReconnecting();
                goDeviceManager.disconnectCallback = clearNotificationCallback;
                // Sends a SwitchCommand built with false to the GO device.
                SyncPacket packet = new SwitchCommand(false).packet;
                // If the packet cannot be sent, the device is disconnected at once with the same
                // callback, so the dismisser still runs.
                if (!goDeviceManager.bluetoothController.sendCommand(packet)) {
                    goDeviceManager.bluetoothController.disconnect(goDeviceManager.disconnectCallback);
                } else {
                    goDeviceManager.measuringRequested = true;
                }
                // Pending connect work is dropped whether or not the packet was sent.
                goDeviceManager.subscriptions.clear();
                break;
            case PULSE:
                // For PULSE, the dismisser is stored as reconnectListener and the GATT link is
                // closed through a HeartRateDisconnectCallback that wraps the device.
                pulseDevice.reconnectListener = clearNotificationCallback;
                pulseDevice.gatt.disconnect(new HeartRateDisconnectCallback(pulseDevice));
                pulseDevice.subscriptions.clear();
                break;
            default:
                break;
        }
    }

    /**
     * Disconnects with a ConnectDismisser, which only cancels the notification and opens no draft
     * screen.
     */
    public final void start() {
        connect(new ConnectDismisser());
    }

    public final void togglePause() {
        if (paused) {
            view.showResumed();
        } else {
            view.setHeartRateZone(heartRateZone);
            view.showPaused();
        }
        // The flag flips after the view calls, so those calls branch on the old state. false leads
        // to showPaused, and true leads to showResumed.
        paused = !paused;
    }

    /**
     * Marks measuring so that updateBpm starts storing readings, restarts the timer and clears the
     * shown BPM.
     */
    public final void resume() {
        measuring = true;
        timer.stop();
        // The tick task is posted with a delay of one interval, so the first tick arrives one
        // interval after resume rather than immediately.
        timer.handler.postDelayed(timer.tickTask, timer.interval.getValue());
        view.showMeasuring();
        view.clearBpm();
        view.showStarted();
        HeartRateMeasureBus.emitPause();
    }

    public final void stop() {
        measuring = false;
        timer.stop();
        view.hideMeasuring();
        // An empty buffer offers only a discard option. Otherwise the view offers to save.
        if (heartRateList.hasNoReadings()) {
            view.showDiscardOption();
        } else {
            view.showSaveOption();
        }
        HeartRateMeasureBus.emitResume();
    }

    /**
     * Called by the timer on each tick with the measuring time, and keeps the model, view and
     * notification in step with it.
     */
    final class ElapsedTimeListener implements HandlerTimer.TickListener {
        private long intervalMillis = TimeUnit.MINUTES.toMillis(5);

        @Override
        public final void onTick(int measuringTimeSeconds) {
            elapsedTime = new TimeSpan(measuringTimeSeconds, TimeUnit.MILLISECONDS);
            // When the tick value is a positive multiple of intervalMillis, pending readings are
            // flushed into readings.
            boolean isIntervalReached = (measuringTimeSeconds > 0 && measuringTimeSeconds % intervalMillis == 0);
            if (isIntervalReached) {
                heartRateList.flushPendingReadings();
            }

            WorkoutSession measurement = model.measurement;
            // The duration must be set before calculateCalories runs, because the calories are
            // computed from that same measurement.
            measurement.setDuration(elapsedTime);
            measurement.setCalories(calorieCalculator.calculateCalories(measurement));
            view.setElapsedTime(DateUtils.formatElapsedTime(elapsedTime.getTotalSeconds()));
            view.setCalories(model.measurement.getKcal());
            updateNotification();
        }
    }

    /**
     * Ticks at TickInterval.SECONDS into ElapsedTimeListener. It is started only by resume() and
     * stopped by stop(), resume() and, through stop(), connect().
     */
    private HandlerTimer timer = new HandlerTimer(TickInterval.SECONDS, new ElapsedTimeListener());

    /**
     * Also called on each timer tick, so the elapsed time in the notification advances even
     * between readings.
     */
    final void updateNotification() {
        if (bpm > 0) {
            WorkoutSession measurement = model.measurement;
            HeartRateZone zone = HeartRateZone.fromBPM(bpm, UserProfile.getMaxHeartRate());
            String title = String.format(Locale.ENGLISH, "%s - %s",
                    notifications.resources.getString(R.string.heart_rate_tracking), measurement.definition.name);
            String zoneName = notifications.resources.getString(zone.getNameResId());
            // Example: 150 BPM with a maximum of 190 gives 150 / 190 × 100 = 78.9, which rounds to
            // 79. The text becomes "<zone> (79%) - 150 BPM".
            int percentage = Math.round((float) bpm / UserProfile.getMaxHeartRate() * 100.0F);
            String text = String.format(Locale.ENGLISH, "%s (%d%%) - %d BPM", zoneName, Integer.valueOf(percentage),
                    Integer.valueOf(bpm));
            String content = elapsedTime != null
                    ? text + " - " + DateUtils.formatElapsedTime(elapsedTime.getTotalSeconds())
                    : text;
            // The notification colour follows the zone, so it changes as the heart rate crosses
            // zone limits.
            notifications.builder.setColor(zone.getColor());
            notifications.builder.setContentTitle(title);
            notifications.builder.setContentText(content);
            notifications.notificationManager.notify(192674, notifications.builder.build());
        }
    }

    /**
     * On OK, runs start(), which disconnects the device with a ConnectDismisser. Cancel only
     * closes the dialog.
     */
    public static final class ConfirmDialogListener implements OkCancelDialog.DialogListener {
        final HeartRateMeasurePresenter presenter;

        public ConfirmDialogListener(HeartRateMeasurePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onOkClicked(Dialog dialog) {
            presenter.start();
            dialog.dismiss();
        }

        @Override
        public final void onCancelClicked(Dialog dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Disconnect callback used when the measurement is finished. It cancels the notification and
     * then opens the draft screen with the recorded readings.
     */
    public static final class SummaryDismisser extends NotificationDismisser {
        final HeartRateMeasurePresenter presenter;

        public SummaryDismisser(HeartRateMeasurePresenter presenter) {
            // NotificationDismisser is an inner class, so this static subclass has to pass the
            // enclosing presenter explicitly through a qualified super call.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public final void onDisconnected() {
            // Cancels the notification before the summary is built.
            super.onDisconnected();
            WorkoutSession measurement = presenter.model.measurement;
            HeartRateBuffer heartRateList = presenter.heartRateList;
            List<HeartRateValue> readings;
            // At most about 200 readings are passed on; longer series are thinned out
            if (heartRateList.readings.isEmpty()) {
                // With nothing flushed, 200 or fewer pending readings are sent as they are. More
                // than 200 are flushed and readings is sent without bucketing.
                if (!(heartRateList.pendingReadings.size() > 200.0F)) {
                    readings = heartRateList.pendingReadings;
                } else {
                    heartRateList.flushPendingReadings();
                    readings = heartRateList.readings;
                }
            } else if (heartRateList.readings.size() > 200.0F) {
                heartRateList.flushPendingReadings();
                List<HeartRateValue> allReadings = heartRateList.readings;
                long firstTimestamp = allReadings.get(0).value.getSeconds();
                // The bucket width is the span in seconds divided by 200, rounded up. Example:
                // readings from 0 s to 1500 s give 1500 / 200 = 7.5, so the width is 8.
                readings = HeartRateBuffer.bucketReadings(allReadings,
                        (int) Math.ceil((allReadings.get(allReadings.size() - 1).value.getSeconds() - firstTimestamp) / 200.0F));
            } else {
                heartRateList.flushPendingReadings();
                readings = heartRateList.readings;
            }
            NeoHealthModel deviceType = presenter.model.getConnectedDeviceType();
            String readingsJson = HeartRateJsonConverter.serialize(readings);
            // The record carries the session's local id, the definition id, the duration, the
            // readings as JSON and the device type to the draft screen.
            HeartRateRecord record = new HeartRateRecord(measurement.session.localId, measurement.definition.id, measurement.session.duration, readingsJson, deviceType);
            presenter.navigator.startActivityForResultWithTransition(
                    HeartRateMeasurementActivity.createDraftIntent(presenter.navigator.activity, record), 6, null);
        }
    }

    /**
     * Adds nothing to NotificationDismisser; start() uses it so that a disconnect only cancels the
     * notification.
     */
    final class ConnectDismisser extends NotificationDismisser {
    }

    /**
     * Lets showSession be passed as an RxJava subscriber action without an anonymous class.
     */
    public static final class ShowSessionAction implements Action1<WorkoutSession> {
        final HeartRateMeasurePresenter presenter;

        public ShowSessionAction(HeartRateMeasurePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(WorkoutSession measurement) {
            // A nested class inside the presenter's own top-level class, so it may call the
            // private showSession.
            presenter.showSession(measurement);
        }
    }
}
