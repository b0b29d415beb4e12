package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;
import android.text.format.DateUtils;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Presenter for the cardio stat fields. Every field is set by CardioDataPresenterMembersInjector
 * after the no-arg constructor runs, so none of them can be used during construction.
 */
public final class CardioDataPresenter {

    public ActivityCardioDataView dataView;

    DialogFactory dialogFactory;
    public AccentColor dialogs;
    TooltipManager tracker;
    SpeedUnit timeFormatter;
    DistanceUnit dataBuilder;
    WorkoutCalorieCalculator calculator;
    ResourceProvider resourceRetriever;
    CardioDataStore listener;
    PlayerBus useCase;
    Navigator navigator;
    public NeoHealthGoDevice connectionDevice;
    public PulseConnection connectionBand;
    UserProfile userSession;

    public WorkoutSession activityPlayer;
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * formatElapsedTime gives M:SS under an hour and H:MM:SS from an hour on. For example, 3725
     * seconds shows as 1:02:05.
     */
    public final void showElapsedTime(final TimeSpan duration) {
        dataView.setMainStatValueText(DateUtils.formatElapsedTime(duration.getTotalSeconds()));
    }

    /**
     * If the session has a note, only the warning is shown and the edit dialog is never opened.
     * Otherwise the dialog opens and the store is reset.
     */
    final void showDialog(final Dialog dialog) {
        if (activityPlayer.hasNote()) {
            ActivityCardioDataView.showDialog(dialogFactory.createTitledMessageDialog(R.string.warning,
                    R.string.activity_player_edit_external_activity_warning));
        } else {
            ActivityCardioDataView.showDialog(dialog);
            CardioDataStore.reset();
        }
    }

    final void trackEditScreen() {
        tracker.dismiss("activity_player_edit_cardio");
    }
}
