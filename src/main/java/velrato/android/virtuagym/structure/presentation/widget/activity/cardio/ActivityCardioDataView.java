/*
 * A RelativeLayout that inflates the cardio stats layout, binds its child views, and shows a
 * workout session's duration, calories, distance and speed, opening a picker dialog to edit each
 * one. updateFromModel hands the presenter this view and the session, and the click handlers then
 * read that session through presenter.activityPlayer. Picked values go back through listener
 * classes nested in CardioDataPresenter, each holding the presenter. The package-private setters
 * are reached through presenter.dataView, and the heart methods let callers tint, gray out or hide
 * the heart-rate icon.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Displays the cardio information of an activity: duration, calories, distance, speed and heart rate.
 */
public class ActivityCardioDataView extends RelativeLayout {

    /**
     * Bound fields are non-private because ActivityCardioDataView$$ViewInjector assigns them
     * directly and nulls them in reset.
     */
    @InjectView(R.id.main_stat_holder) public LinearLayout mMainStatHolder;
    @InjectView(R.id.distance_holder) public LinearLayout mDistanceHolder;
    @InjectView(R.id.kcal_holder) public LinearLayout mKcalHolder;
    @InjectView(R.id.speed_holder) public LinearLayout mSpeedHolder;
    @InjectView(R.id.main_stat_value) TextView mMainStatValue;
    @InjectView(R.id.cardio_kcal_value) TextView mCardioKcalValue;
    @InjectView(R.id.cardio_distance_value) TextView mCardioDistanceValue;
    @InjectView(R.id.cardio_speed_value) TextView mCardioSpeedValue;
    @InjectView(R.id.cardio_distance_label) TextView mCardioDistanceLabel;
    @InjectView(R.id.cardio_speed_label) TextView mCardioSpeedLabel;
    @InjectView(R.id.heart) ImageView mHeart;

    /**
     * updateFromModel and every click handler dereference it, so it must be non-null before either
     * runs.
     */
    public CardioDataPresenter presenter;
    CardioDataStore dataStore;

    /**
     * There is no Context-only constructor; both constructors run the same initView.
     */
    public ActivityCardioDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivityCardioDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root's XML layout params are dropped; addView then gives
        // it default RelativeLayout params, which is why the cast below holds and the content can
        // be centered.
        View view = layoutInflater.inflate(R.layout.widget_activity_meta_data_cardio, null, false);
        addView(view);
        // Binding follows addView because the injector looks the ids up in this view's children
        // and throws on a required id that is not there yet.
        ButterKnife.inject(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);

        VirtuagymComponents.createViewComponent(this).inject(this);
    }

    /**
     * Returns false and changes nothing when the session is not cardio. Otherwise it points the
     * presenter at this view and the session, shows the duration and calories, and for activities
     * with distance fills the distance and speed values and their labels; it returns true.
     */
    public final boolean updateFromModel(WorkoutSession activityPlayer) {
        boolean updated = false;
        if (activityPlayer.definition.isCardio()) {
            // These two assignments must come first: every later call goes through
            // presenter.dataView, and the click handlers read presenter.activityPlayer.
            presenter.dataView = this;
            presenter.activityPlayer = activityPlayer;
            presenter.showElapsedTime(activityPlayer.session.duration);
            if (activityPlayer.definition.hasDistance) {
                presenter.dataView.setDistanceValue(activityPlayer.session.distance.value);
                // The label is the distance string followed by the distance unit's name in
                // parentheses; the speed label below is built the same way.
                String distanceLabel = String.format(Locale.ENGLISH, "%s (%s)",
                        presenter.resourceRetriever.getString(R.string.distance),
                        presenter.resourceRetriever.getString(presenter.distanceUnit.getNameResId()));
                presenter.dataView.setDistanceLabel(distanceLabel);
                presenter.dataView.setCardioSpeedValue(activityPlayer.session.speed.value);
                String speedLabel = String.format(Locale.ENGLISH, "%s (%s)",
                        presenter.resourceRetriever.getString(R.string.speed),
                        presenter.resourceRetriever.getString(presenter.speedUnit.getNameResId()));
                presenter.dataView.setCardioSpeedLabel(speedLabel);
            }
            // Visibility is set even when hasDistance is false, so rows shown for an earlier
            // distance activity are hidden again; their old text stays but is not visible.
            presenter.dataView.setDistanceHolderVisible(activityPlayer.definition.hasDistance);
            presenter.dataView.setSpeedHolderVisible(activityPlayer.definition.hasDistance);
            presenter.dataView.setKcalValue(activityPlayer.getKcal());
            updated = true;
        }
        return updated;
    }

    /**
     * Returns a single tooltip anchored on the duration holder with TOP gravity; the key string
     * identifies it among tooltip states.
     */
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> hints = new ArrayList<>();
        String timeHint = getResources().getString(R.string.tooltip_activity_player_edit_cardio);
        hints.add(new TooltipState("activity_player_edit_cardio", timeHint, mMainStatHolder, TooltipView.TooltipGravity.TOP, true));
        return hints;
    }

    @OnClick(R.id.main_stat_holder)
    public void onDurationClicked() {
        TimeSpan duration = presenter.activityPlayer.session.duration;
        // Every editor dismisses the edit tooltip; showDialog stops the timer as its dialog opens.
        // None of these handlers restarts it.
        presenter.trackEditScreen();
        DialogFactory dialogFactory = presenter.dialogFactory;
        // Unlike the other pickers, this one is built directly from the factory's context rather
        // than by a factory method.
        DurationPickerDialog dialog = new DurationPickerDialog(dialogFactory.context);
        dialog.setTitle(R.string.edit_cardio_activity_duration_title);
        // The hundredths column is hidden, and the duration is passed in as seconds.
        dialog.showHundredths = false;
        dialog.setValue(duration.getTotalSeconds());
        // The listener holds the presenter, which is how the picked duration gets back to the
        // session.
        dialog.setListener(new CardioDataPresenter.DurationPickedListener(presenter));
        presenter.showDialog(dialog);
    }

    @OnClick(R.id.kcal_holder)
    public void onKcalHolderClicked() {
        presenter.trackEditScreen();
        CardioDataPresenter.CaloriesPickedListener listener = new CardioDataPresenter.CaloriesPickedListener(presenter);
        SingleUnitPickerDialog dialog = presenter.dialogFactory.createSingleUnitPickerDialog();
        dialog.setTitle(R.string.edit_cardio_activity_calories_title);
        // Calories are capped at 9999 and the picker starts from the session's current kcal.
        dialog.maxValue = 9999;
        dialog.value = presenter.activityPlayer.getKcal();
        dialog.setListener(listener);
        presenter.showDialog(dialog);
    }

    @OnClick(R.id.distance_holder)
    public void onDistanceHolderClicked() {
        presenter.trackEditScreen();
        DialogFactory dialogFactory = presenter.dialogFactory;
        SingleUnitPickerDialog dialog = dialogFactory.createSingleUnitPickerDialog();
        dialog.unit = dialogFactory.resources.getString(dialogFactory.distanceUnit.getNameResId());
        dialog.setIncrement(Increment.create(0.1F));
        dialog.setTitle(R.string.edit_cardio_activity_distance_title);
        // the picker counts in steps of 0.1
        dialog.maxValue = (int) (ActivityDefinition.MAX_DISTANCE * 10.0F);
        dialog.value = presenter.activityPlayer.session.distance.value;
        dialog.setListener(new CardioDataPresenter.DistancePickedListener(presenter));
        presenter.showDialog(dialog);
    }

    @OnClick(R.id.speed_holder)
    public void onSpeedHolderClicked() {
        presenter.trackEditScreen();
        DialogFactory dialogFactory = presenter.dialogFactory;
        SingleUnitPickerDialog dialog = dialogFactory.createSingleUnitPickerDialog();
        dialog.unit = dialogFactory.resources.getString(dialogFactory.speedUnit.getNameResId());
        dialog.setIncrement(Increment.create(0.1F));
        dialog.setTitle(R.string.edit_cardio_activity_speed_title);
        // the picker counts in steps of 0.1
        dialog.maxValue = (int) (ActivityDefinition.MAX_SPEED * 10.0F);
        dialog.value = presenter.activityPlayer.session.speed.value;
        dialog.setListener(new CardioDataPresenter.SpeedPickedListener(presenter));
        presenter.showDialog(dialog);
    }

    @OnClick(R.id.heart)
    public void onHeartClicked() {
        // && binds tighter than ||, so a sensor counts as connected when either the band or the
        // device is connected and also has a stored MAC address.
        boolean hasConnectedSensor = presenter.connectionBand.isConnected() && presenter.connectionBand.hasMacAddress()
                || presenter.connectionDevice.isConnected() && presenter.connectionDevice.hasMacAddress();
        // The first matching case wins. A session recorded with a heart-rate device opens the
        // measurement screen even with no sensor connected; otherwise the next cases lead, in
        // order, to the connection overview, the upgrade dialog for a pro activity and a non-pro
        // user, a warning for an active heart rate, a warning for a future last interval, and only
        // then the live measurement.
        if (presenter.activityPlayer.isHeartRateDevice()) {
            Navigator navigator = presenter.navigator;
            long activityId = presenter.activityPlayer.session.localId;
            // The measurement screen is opened for this session's local id and slides in from the
            // right.
            navigator.startActivityWithTransition(HeartRateMeasurementActivity.createIntent(navigator.activity, activityId),
                    SlideTransition.PUSH_IN_FROM_RIGHT);
        } else if (!hasConnectedSensor) {
            presenter.navigator.openConnectionOverview();
        } else if (presenter.activityPlayer.definition.pro && !presenter.userSession.isPro()) {
            MessageDialog dialog = presenter.dialogFactory.createMessageDialog(R.string.become_pro_become_pro, R.string.dialog_heart_rate_pro);
            dialog.setListener(new CardioDataPresenter.UpgradeDialogListener(presenter));
            dialog.show();
        } else if (presenter.activityPlayer.isHeartRateActive() && !presenter.activityPlayer.isHeartRateDevice()) {
            presenter.dialogFactory.createTitledMessageDialog(R.string.info, R.string.dialog_heart_rate_warning_past).show();
        } else if (presenter.activityPlayer.isLastIntervalInFuture()) {
            presenter.dialogFactory.createTitledMessageDialog(R.string.info, R.string.dialog_heart_rate_warning_future).show();
        } else {
            // localId is unboxed here, so a null id throws a NullPointerException.
            presenter.navigator.openHeartRateMeasure(presenter.activityPlayer.session.localId.longValue());
        }
    }

    void setMainStatValueText(String value) {
        mMainStatValue.setText(value);
    }

    void setKcalValue(int kcal) {
        mCardioKcalValue.setText(String.valueOf(kcal));
    }

    public void setDistanceValue(float distance) {
        // String.valueOf on a float always shows a decimal part, so 5 shows as "5.0" and 5.25f as
        // "5.25"; speed is shown the same way.
        mCardioDistanceValue.setText(String.valueOf(distance));
    }

    void setDistanceLabel(String distance) {
        mCardioDistanceLabel.setText(distance);
    }

    void setCardioSpeedValue(float speed) {
        mCardioSpeedValue.setText(String.valueOf(speed));
    }

    void setCardioSpeedLabel(String speed) {
        mCardioSpeedLabel.setText(speed);
    }

    static void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * Goes through the presenter rather than setting the text directly, the same path
     * updateFromModel uses for the duration.
     */
    void setRemainingDuration(TimeSpan timeSpan) {
        presenter.showElapsedTime(timeSpan);
    }

    void setDistanceHolderVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden row takes no space and the layout closes the
        // gap.
        mDistanceHolder.setVisibility(isVisible ? VISIBLE : GONE);
    }

    void setSpeedHolderVisible(boolean isVisible) {
        mSpeedHolder.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public final void hideHeart() {
        mHeart.setVisibility(GONE);
    }

    public final void showHeart(int color) {
        // SRC_ATOP tints only the icon's drawn pixels with the given color and keeps its shape;
        // showInactiveHeart does the same with gray.
        mHeart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mHeart.setVisibility(VISIBLE);
    }

    public final void showInactiveHeart() {
        mHeart.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        mHeart.setVisibility(VISIBLE);
    }
}
