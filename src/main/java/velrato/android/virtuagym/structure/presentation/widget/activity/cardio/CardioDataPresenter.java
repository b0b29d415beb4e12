/*
 * Runs the cardio stats editor: picker dialogs for duration, speed, distance and calories report
 * back through the nested OkCancelDialog listeners, which write the picked value into the
 * WorkoutSession held in activityPlayer. Each listener then derives whatever related values it can
 * from the others and recomputes calories where it can. It then refreshes dataView with
 * updateFromModel and publishes the session through CardioDataStore. ElapsedTimeAction lets an Rx
 * stream of TimeSpan values drive showElapsedTime. Collaborators come from
 * CardioDataPresenterMembersInjector, while dataView and activityPlayer must be assigned
 * separately before any listener fires.
 */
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
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import java.util.concurrent.TimeUnit;
import rx.functions.Action1;

public final class CardioDataPresenter {

    /**
     * Not filled by the injector; showElapsedTime and every OK listener call it, so it must be set
     * before they run.
     */
    public ActivityCardioDataView dataView;

    /**
     * This field and the others down to userSession are assigned by
     * CardioDataPresenterMembersInjector after the no-argument constructor runs, so they stay null
     * until injection.
     */
    DialogFactory dialogFactory;
    public AccentColor accentColor;
    TooltipManager tooltipManager;
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;
    WorkoutCalorieCalculator calculator;
    ResourceProvider resourceRetriever;
    CardioDataStore cardioDataStore;
    PlayerBus playerBus;
    Navigator navigator;
    public NeoHealthGoDevice connectionDevice;
    public PulseConnection connectionBand;
    UserProfile userSession;

    /**
     * Not injected. Each OK listener reads and changes this session in place, so it must be
     * assigned before any picker dialog is confirmed.
     */
    public WorkoutSession activityPlayer;
    /**
     * A CompositeSubscription groups Rx subscriptions so that one unsubscribe call ends all of
     * them.
     */
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * DateUtils.formatElapsedTime renders seconds as MM:SS, or H:MM:SS from an hour up; 125
     * seconds shows as 02:05.
     */
    public final void showElapsedTime(final TimeSpan duration) {
        dataView.setMainStatValueText(DateUtils.formatElapsedTime(duration.getTotalSeconds()));
    }

    final void showDialog(final Dialog dialog) {
        // When the session has a note, the requested dialog is replaced by a titled warning and
        // the store is not reset.
        if (activityPlayer.hasNote()) {
            ActivityCardioDataView.showDialog(dialogFactory.createTitledMessageDialog(R.string.warning,
                    R.string.activity_player_edit_external_activity_warning));
        } else {
            ActivityCardioDataView.showDialog(dialog);
            CardioDataStore.reset();
        }
    }

    /**
     * Its only effect is dismissing the tooltip keyed activity_player_edit_cardio.
     */
    final void trackEditScreen() {
        tooltipManager.dismiss("activity_player_edit_cardio");
    }

    /**
     * The dialog given to onOkClicked must be a DurationPickerDialog, or the cast throws
     * ClassCastException.
     */
    static final class DurationPickedListener
      implements OkCancelDialog.DialogListener
    {
      final CardioDataPresenter presenter;

      DurationPickedListener(CardioDataPresenter presenter) {
        this.presenter = presenter;
      }

      @Override
      public void onOkClicked(Dialog dialog) {
        TimeSpan duration = ((DurationPickerDialog) dialog).getDuration();

        // The duration is stored first because the speed and distance formulas below read
        // session.duration, not the local value.
        presenter.activityPlayer.setDuration(duration);
        // A zero duration sets calories, distance and speed to zero in the current units; skipping
        // the derivations also avoids dividing by zero hours.
        if (duration.getTotalSeconds() == 0) {
          presenter.activityPlayer.setCalories(0);
          presenter.activityPlayer.setDistance(new Distance(0, presenter.distanceUnit));
          presenter.activityPlayer.setSpeed(new Speed(0, presenter.speedUnit));
        } else {
          // Speed or distance is derived only for activities whose definition has a distance.
          if (presenter.activityPlayer.definition.hasDistance) {
            Speed speed;

            //updating speed
            if (presenter.activityPlayer.session.distance.value > 0) {
              speed = new Speed(presenter.activityPlayer.session.distance.value / (presenter.activityPlayer.session.duration.getTotalSeconds() / 3600f), presenter.activityPlayer.session.speed.unit);
              presenter.activityPlayer.setSpeed(speed);
            }
            //updating distance for already entered speed but zero distance
            else if (presenter.activityPlayer.session.speed.value > 0) {
              Distance distance = new Distance(presenter.activityPlayer.session.speed.value * (presenter.activityPlayer.session.duration.getTotalSeconds() * 1f / 3600f), presenter.activityPlayer.session.distance.unit);
              presenter.activityPlayer.setDistance(distance);
            }
          }

          // Calories are recomputed from the whole session after the updates above, whether or not
          // the activity has a distance.
          presenter.activityPlayer.setCalories(presenter.calculator.calculateCalories(presenter.activityPlayer));
        }
        // Each OK handler refreshes the view from the model, publishes the session, and only then
        // dismisses the dialog.
        presenter.dataView.updateFromModel(presenter.activityPlayer);
        CardioDataStore.publish(presenter.activityPlayer);
        dialog.dismiss();
      }

      @Override
      public void onCancelClicked(Dialog dialog)
      {
        // Cancelling leaves the session unchanged; Dialog.cancel notifies any cancel listener and
        // then dismisses.
        dialog.cancel();
      }
    }

    /**
     * The dialog must be a SingleUnitPickerDialog; the new speed always takes the presenter's
     * speedUnit.
     */
    static final class SpeedPickedListener
      implements OkCancelDialog.DialogListener
    {
      final CardioDataPresenter presenter;

      SpeedPickedListener(CardioDataPresenter presenter) {
        this.presenter = presenter;
      }

      @Override
      public void onOkClicked(Dialog dialog) {
        float value = ((SingleUnitPickerDialog) dialog).picker.getInputValue();
        presenter.activityPlayer.setSpeed(new Speed(value, presenter.speedUnit));


        // user is editing speed after entering a duration, so we can calculate the distance
        int duration = presenter.activityPlayer.session.duration.getTotalSeconds();
        if (duration > 0) {
          // Example: 2700 seconds at speed 8 gives 0.75 * 8 = 6, stored in the presenter's
          // distanceUnit. Only the else-if branch below recalculates calories.
          Distance distance = new Distance((duration / 3600f) * presenter.activityPlayer.session.speed.value, presenter.distanceUnit);
          presenter.activityPlayer.setDistance(distance);
        }
        // if duration is empty but distance exists, calculate duration first and then calories
        else if (presenter.activityPlayer.session.distance.value > 0) {
          // Hours are distance / speed, turned into seconds and truncated by the int cast.
          // Example: distance 5 at speed 10 gives 0.5 hours, 1800 seconds.
          TimeSpan time = new TimeSpan((int) ((presenter.activityPlayer.session.distance.value / presenter.activityPlayer.session.speed.value) * 3600), TimeUnit.SECONDS);
          presenter.activityPlayer.setDuration(time);
          presenter.activityPlayer.setCalories(presenter.calculator.calculateCalories(presenter.activityPlayer));
        }
        presenter.dataView.updateFromModel(presenter.activityPlayer);
        CardioDataStore.publish(presenter.activityPlayer);
        dialog.dismiss();
      }

      @Override
      public void onCancelClicked(Dialog dialog)
      {
        dialog.cancel();
      }
    }

    /**
     * Only calories change here; no other value is derived.
     */
    static final class CaloriesPickedListener
      implements OkCancelDialog.DialogListener
    {
      final CardioDataPresenter presenter;

      CaloriesPickedListener(CardioDataPresenter presenter) {
        this.presenter = presenter;
      }

      @Override
      public void onOkClicked(Dialog dialog)
      {
        // Math.round turns the float input into an int with halves rounded up, so 249.5 becomes
        // 250.
        int calories = Math.round(((SingleUnitPickerDialog) dialog).picker.getInputValue());
        presenter.activityPlayer.setCalories(calories);
        presenter.dataView.updateFromModel(presenter.activityPlayer);
        CardioDataStore.publish(presenter.activityPlayer);
        dialog.dismiss();
      }

      @Override
      public void onCancelClicked(Dialog dialog)
      {
        dialog.cancel();
      }
    }

    /**
     * The new distance always takes the presenter's distanceUnit.
     */
    static final class DistancePickedListener
      implements OkCancelDialog.DialogListener
    {
      final CardioDataPresenter presenter;

      DistancePickedListener(CardioDataPresenter presenter) {
        this.presenter = presenter;
      }

      @Override
      public void onOkClicked(Dialog dialog)
      {
        float value = ((SingleUnitPickerDialog) dialog).picker.getInputValue();

        Distance distance = new Distance(value, presenter.distanceUnit);
        presenter.activityPlayer.setDistance(distance);


        // if there's duration entered, calculate speed from distance
        if (presenter.activityPlayer.session.duration.getTotalSeconds() > 0) {
          // Example: 6 distance units over 1800 seconds gives 6 / 0.5 = 12, in the session's speed
          // unit.
          Speed speed = new Speed(distance.value / (presenter.activityPlayer.session.duration.getTotalSeconds() / 3600f), presenter.activityPlayer.session.speed.unit);
          presenter.activityPlayer.setSpeed(speed);
        } else if (presenter.activityPlayer.session.speed.value > 0) {
          float speed = presenter.activityPlayer.session.speed.value / 3600f;
          TimeSpan time = new TimeSpan(Math.round(distance.value / speed), TimeUnit.SECONDS);
          presenter.activityPlayer.setDuration(time);
          presenter.activityPlayer.setCalories(presenter.calculator.calculateCalories(presenter.activityPlayer));
        }
        presenter.dataView.updateFromModel(presenter.activityPlayer);
        CardioDataStore.publish(presenter.activityPlayer);
        dialog.dismiss();
      }

      @Override
      public void onCancelClicked(Dialog dialog)
      {
        dialog.cancel();
      }
    }

    /**
     * Confirming opens the upgrade screen through navigator; the session is not read or changed.
     */
    static final class UpgradeDialogListener
      implements OkCancelDialog.DialogListener
    {
      final CardioDataPresenter presenter;

      UpgradeDialogListener(CardioDataPresenter presenter) {
        this.presenter = presenter;
      }

      @Override
      public void onOkClicked(Dialog dialog)
      {
        presenter.navigator.openBecomePro();
        dialog.dismiss();
      }

      @Override
      public void onCancelClicked(Dialog dialog)
      {
        dialog.cancel();
      }
    }

    /**
     * Raw Action1 used as an Rx callback; each emitted item must be a TimeSpan, or the cast throws
     * ClassCastException.
     */
    public static final class ElapsedTimeAction
      implements Action1
    {
      final CardioDataPresenter presenter;

      public ElapsedTimeAction(CardioDataPresenter presenter) {
        this.presenter = presenter;
      }

      @Override
      public void call(Object duration)
      {
        TimeSpan timeSpan = (TimeSpan)duration;
        presenter.showElapsedTime(timeSpan);
      }
    }
}
