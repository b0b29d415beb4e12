/*
 * Shows one workout's heart-rate result and, in draft mode, lets the user save it. The intent
 * picks the mode: createIntent carries only a start time, and the screen loads the stored session
 * and its values. createDraftIntent carries a device, JSON values, a duration and two times, and
 * the screen labels a loaded session and parses the values itself. onCreate connects the presenter
 * to this view and starts the matching Rx chain, and the presenter calls back through the view
 * methods below. Saving returns the session as JSON in the result intent, and finish() intercepts
 * closing.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.presenter.MeasurementPresenter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session.HeartRateSessionInteractor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Activity that shows the heart rate measurement of an activity.
 */
public class HeartRateMeasurementActivity extends BaseActivity implements HeartRateMeasurementView {
    /**
     * Extra keys, read back with typed getters that return the default (0, false or null) when a
     * key is missing.
     */
    private static final String EXTRA_ACTIVITY_INFO_JSON = "extra_activity_info_json";
    private static final String EXTRA_ACTIVITY_LOCAL_ID = "extra_activity_local_id";
    private static final String EXTRA_ACTIVITY_DEFINITION_REMOTE_ID = "extra_activity_definition_remote_id";
    private static final String EXTRA_HEART_RATE_VALUES = "extra_heart_rate_values";
    private static final String EXTRA_DEVICE_MODEL = "extra_device_model";
    private static final String EXTRA_IS_DRAFT = "extra_is_draft";
    /**
     * Holds the value that getHeartRate returns; onCreate treats it as a duration in seconds.
     */
    private static final String EXTRA_HEART_RATE_VALUE = "extra_duration";

    /**
     * Dereferenced from onCreate onwards, after the component injection has run.
     */
    MeasurementPresenter presenter;
    ImageLoader imageLoader;


    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.graph) HeartRateGraphView mGraph;

    @InjectView(R.id.heart_rate_min) HeartRateResultCircle mHeartRateMinimum;
    @InjectView(R.id.heart_rate_avg) HeartRateResultCircle mHeartRateAverage;
    @InjectView(R.id.heart_rate_max) HeartRateResultCircle mHeartRateMaximum;

    @InjectView(R.id.thumbnail) ImageView mActivityThumbnail;
    @InjectView(com.facebook.R.id.title) TextView mActivityTitle;
    @InjectView(R.id.subtitle) TextView mActivitySubtitle;

    @InjectView(R.id.heart_rate_info_container) HeartRateZoneInfoView mHeartRateZoneInfoView;
    @InjectView(R.id.button_save) BrandAwareRaisedButton mSaveButton;

    /**
     * Stores the start time under the local-id key, where getStartTime reads it back as a long;
     * without the draft flag the screen runs in loading mode.
     */
    public static Intent createIntent(Context context, long startTime) {
        Intent intent = new Intent(context, HeartRateMeasurementActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_LOCAL_ID, startTime);
        return intent;
    }

    /**
     * Maps record fields onto extras: device to the device key; label to the values key that
     * getDeviceName returns for JSON parsing; bpm to the key read by getHeartRate; endTime to the
     * key read by getStartTime; startTime to the key read by getElapsedTime.
     */
    public static Intent createDraftIntent(Context context, HeartRateRecord record) {
        Intent intent = new Intent(context, HeartRateMeasurementActivity.class);
        intent.putExtra(EXTRA_IS_DRAFT, true);
        intent.putExtra(EXTRA_DEVICE_MODEL, record.device);
        intent.putExtra(EXTRA_HEART_RATE_VALUES, record.label);
        intent.putExtra(EXTRA_HEART_RATE_VALUE, record.bpm);
        intent.putExtra(EXTRA_ACTIVITY_LOCAL_ID, record.endTime);
        intent.putExtra(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, record.startTime);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflate layout
        setContentView(R.layout.activity_heart_rate_measurement);

        // Injection and view binding come before any use of presenter or the bound views, and
        // ButterKnife must follow setContentView because it looks views up in the inflated layout.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        // Uses mToolbar, so it cannot move above ButterKnife.inject.
        setMeasurementTitle();
        setSupportActionBar(mToolbar);

        mGraph.highlightLast = false;
        mHeartRateMinimum.setLabelResId(R.string.min);
        mHeartRateAverage.setLabelResId(R.string.average);
        mHeartRateMaximum.setLabelResId(R.string.max);

        // Every presenter step calls back into the view, so this must be set before either chain
        // is built.
        presenter.view = this;
        // isConnected returns the draft flag, which is true only for intents from
        // createDraftIntent.
        if (presenter.view.isConnected()) {
            // Draft mode: the save button becomes visible and the toolbar shows a cancel control.
            presenter.view.onDisconnected();
            presenter.view.stopMeasuring();

            // The int stored under the duration key becomes the duration, in seconds, for the
            // session label.
            @SuppressWarnings("unchecked") TimeSpan duration = new TimeSpan(presenter.view.getHeartRate(), TimeUnit.SECONDS);

            HeartRateSessionInteractor interactor = presenter.interactor;
            long startTime = presenter.view.getStartTime();
            long timeDiff = presenter.view.getElapsedTime();
            // Needs the device extra: getDevice returns null without it, and this call would then
            // throw.
            String source = presenter.view.getDevice().getExternalOrigin();

            // Loads the session by start time, runs SessionLoader with the elapsed-time value and
            // SessionLabeler with duration and source, then stores and displays it; the empty
            // action discards the emitted session.
            final Subscription subscription = interactor.loadSession(startTime)
                    .flatMap(interactor.new SessionLoader(timeDiff))
                    .map(interactor.new SessionLabeler(duration, source))
                    // store to field
                    .map(presenter.new DraftStoreFunc())
                    // show summary
                    .map(presenter.new ActivityInfoMapper())
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(rx.functions.Actions.empty(), new ErrorAction());

            presenter.subscriptions.add(subscription);

            // Statistics come straight from the intent's JSON values on the main thread and do not
            // wait for the session load above.
            List<DatedValue> values = HeartRateSessionMapper.toProgressItems(HeartRateJsonConverter.parse(presenter.view.getDeviceName()));

            presenter.updateStatistics(values);
        } else {
            // Loading mode: the save button is hidden and the toolbar shows a back arrow.
            presenter.view.startMeasuring();
            presenter.view.onError();

            // Taken before subscribing, so both elapsed-time logs cover the full load.
            presenter.startTime = System.currentTimeMillis();

            // Unlike the draft path, the values come from storage: SessionQueryFunc queries them
            // for the loaded session, and the subscriber fills the statistics on the main thread.
            Subscription subscription = presenter.interactor.loadSession(presenter.view.getStartTime())
                    // store to field
                    .map(presenter.new DraftStoreFunc())
                    // show summary
                    .map(presenter.new ActivityInfoMapper())
                    // statistics
                    .flatMap(presenter.new SessionQueryFunc())
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<List<DatedValue>>() {
                        @Override
                        public final void call(List<DatedValue> datedValues) {
                            presenter.updateStatistics(datedValues);

                            com.crashlytics.android.Crashlytics.log("Elapsed time : " + (System.currentTimeMillis() - presenter.startTime));
                        }
                    }, new ErrorAction());

            presenter.subscriptions.add(subscription);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // clear() unsubscribes every chain added in onCreate, so no callback reaches this view
        // after destruction.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_heart_rate_measurement, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean handled;

        // The info item toggles the zone panel; any other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.menu_item_info:
                presenter.toggleZoneInfo();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void finish() {
        // Every close goes through here, in priority order: an open zone panel is hidden and the
        // screen stays; a draft asks for confirmation; otherwise the screen closes at once.
        final MeasurementPresenter presenter = this.presenter;
        if (presenter.zoneInfoShown) {
            presenter.toggleZoneInfo();
        } else if (presenter.view.isConnected()) {
            MessageDialog messageDialog = presenter.dialogFactory.createMessageDialog(R.string.warning, R.string.heart_rate_leaving_warning);
            messageDialog.setListener(new OkCancelDialog.DialogListener() {
                @Override
                public void onOkClicked(Dialog dialog) {
                    // hideLoading calls super.finish(), so confirming closes the screen without
                    // re-entering this override.
                    presenter.view.hideLoading();
                    dialog.dismiss();
                }

                @Override
                public void onCancelClicked(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            messageDialog.show();
        } else {
            presenter.view.hideLoading();
        }
    }

    /**
     * Stores the chosen activity info to be used as a result.
     *
     * @param json the activity to be stored temporarily
     */
    @Override
    public final void setStatusText(String json) {
        // Reuses the launching intent, so the result carries the original extras plus the JSON; it
        // must be set before the screen closes for the caller to receive it.
        Intent result = getIntent();
        result.putExtra(EXTRA_ACTIVITY_INFO_JSON, json);
        setResult(RESULT_OK, result);
    }

    /**
     * Closes this Activity.
     */
    @Override
    public final void hideLoading() {
        // super.finish() is used because finish() is overridden to intercept closing; calling
        // finish() here would run that logic again and could reopen the dialog.
        super.finish();

        // if we're in measuring mode, do the default push out
        if (!this.isConnected()) {
            overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
        }
    }

    @Override
    public final void setHeartRate(int heartRate) {
        // updateStatistics passes the minimum heart rate here, so it becomes the graph's
        // right-axis minimum.
        mGraph.setRightAxisMinValue(heartRate);
    }

    @Override
    public final void setProgressItems(List<DatedValue> values) {
        mGraph.setProgressData(values);
    }

    @Override
    public final long getStartTime() {
        // Serves as the session lookup key in both modes; 0 when the extra is missing.
        return getIntent().getLongExtra(EXTRA_ACTIVITY_LOCAL_ID, 0);
    }

    @Override
    public final long getElapsedTime() {
        // Reads the key that createDraftIntent fills with the record's startTime; onCreate passes
        // it to SessionLoader.
        return getIntent().getLongExtra(EXTRA_ACTIVITY_DEFINITION_REMOTE_ID, 0);
    }

    @Override
    public final boolean isConnected() {
        // Decides the mode in onCreate, whether finish() shows the leave warning, and whether
        // hideLoading plays the push-out transition.
        return getIntent().getBooleanExtra(EXTRA_IS_DRAFT, false);
    }

    @Override
    public final int getHeartRate() {
        return getIntent().getIntExtra(EXTRA_HEART_RATE_VALUE, 0);
    }

    @Override
    @Nullable
    public final String getDeviceName() {
        // JSON heart-rate values from a draft intent; null in loading mode.
        return getIntent().getStringExtra(EXTRA_HEART_RATE_VALUES);
    }

    @Override
    @Nullable
    public final NeoHealthConnection.NeoHealthModel getDevice() {
        // A serializable of another type under this key makes the cast throw ClassCastException.
        return (NeoHealthConnection.NeoHealthModel) getIntent().getSerializableExtra(EXTRA_DEVICE_MODEL);
    }

    private void setMeasurementTitle() {
        mToolbar.setTitle(R.string.heart_rate_measurement_title);
    }

    // View implementation
    @Override
    public final void setDeviceName(String name) {
        // Receives the URL built by ActivityInfoMapper; the cardio placeholder shows while the
        // image loads.
        imageLoader.load(name).centerCrop().placeholder(R.drawable.img_activity_default_thumb_cardio).into(mActivityThumbnail);
    }

    @Override
    public final void setDescription(String description) {
        mActivityTitle.setText(description);
    }

    @Override
    public final void setTitle(String title) {
        mActivitySubtitle.setText(title);
    }

    @Override
    public final void setMaxHeartRate(int heartRate) {
        // Fills the minimum circle; updateStatistics passes the minimum here.
        mHeartRateMinimum.setHeartRate(heartRate);
    }

    @Override
    public final void setCalories(int heartRate) {
        mHeartRateMaximum.setHeartRate(heartRate);
    }

    @Override
    public final void setDuration(int duration) {
        mHeartRateAverage.setHeartRate(duration);
    }

    @Override
    public final void onConnecting() {
        // Show the information
        mToolbar.setTitle(R.string.heart_rate_zones_title);
        // Fades the panel in over 400 ms; onConnected reverses it with the same duration.
        mHeartRateZoneInfoView.animate()
                .alpha(1)
                .setDuration(400)
                .start();
    }

    @Override
    public final void onConnected() {
        setMeasurementTitle();
        // Hide info
        mHeartRateZoneInfoView.animate()
                .alpha(0)
                .setDuration(400)
                .start();
    }

    @Override
    public final void onDisconnected() {
        // Show save button
        mSaveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void startMeasuring() {
        mSaveButton.setVisibility(View.GONE);
    }

    @Override
    public final void stopMeasuring() {
        displayCancel(mToolbar);
    }

    @Override
    public final void onError() {
        displayBackArrow(mToolbar);
    }

    @OnClick(R.id.button_save)
    @SuppressWarnings("unused")
    public void onSaveButtonClicked() {
        final MeasurementPresenter presenter = this.presenter;
        // draftSession is set by DraftStoreFunc. A tap before the fetch has delivered a session
        // is ignored.
        if (presenter.draftSession == null) {
            return;
        }
        // The builder takes the draft session and the values parsed from the intent's JSON, and
        // serves as the flatMap function for both starts below. A session without a local id
        // starts from ActivityInstanceRepository.deleteActivityInstance; otherwise the chain
        // starts from a single that emits 0 at once, so both paths feed the same saver.
        HeartRateSessionInteractor.HeartRateSessionBuilder sessionSaver = presenter.interactor.new HeartRateSessionBuilder(presenter.draftSession,
                HeartRateJsonConverter.parse(presenter.view.getDeviceName()));

        // an activity instance without a local id is inserted before the session is saved
        presenter.subscriptions.add(
                (presenter.draftSession.session.localId == null
                        ? ActivityInstanceRepository.deleteActivityInstance(presenter.draftSession.session).flatMap(sessionSaver)
                        : rx.internal.util.ScalarSynchronousSingle.create(Integer.valueOf(0)).flatMap(sessionSaver))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<Object>() {
                            @Override
                            public void call(Object result) {
                                // return the session as json result
                                Gson json = new Gson();
                                // Serialises the draft session with Gson rather than the saver's
                                // emitted value, and setStatusText stores it as the result before
                                // hideLoading closes the screen.
                                String activityJson = json.toJson(presenter.draftSession);
                                presenter.view.setStatusText(activityJson);

                                // close this activity
                                presenter.view.hideLoading();
                            }
                        }, new ErrorAction()));
    }


}
