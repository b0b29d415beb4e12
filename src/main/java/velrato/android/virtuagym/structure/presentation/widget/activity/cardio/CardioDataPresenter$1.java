package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;

/**
 * Listener for the duration picker. A new duration recomputes speed or distance from the other,
 * then the calories.
 */
final class CardioDataPresenter$1
  implements OkCancelDialog.DialogListener
{
  final CardioDataPresenter presenter;

  CardioDataPresenter$1(CardioDataPresenter paramCardioDataPresenter) {
    this.presenter = paramCardioDataPresenter;
  }
  
  @Override
  public void onOkClicked(Dialog paramDialog) {
    TimeSpan duration = ((DurationPickerDialog) paramDialog).getDuration();
    
    presenter.activityPlayer.setDuration(duration);
    // A zero duration clears calories, distance and speed, so no rate is ever computed over zero
    // seconds.
    if (duration.getTotalSeconds() == 0) {
      presenter.activityPlayer.setCalories(0);
      presenter.activityPlayer.setDistance(new Distance(0, presenter.dataBuilder));
      presenter.activityPlayer.setSpeed(new Speed(0, presenter.timeFormatter));
    } else {
      if (presenter.activityPlayer.definition.hasDistance) {
        Speed speed;

        //updating speed
        if (presenter.activityPlayer.session.distance.value > 0) {
          speed = new Speed(presenter.activityPlayer.session.distance.value / (presenter.activityPlayer.session.duration.getTotalSeconds() / 3600f), presenter.activityPlayer.session.speed.unit);
          presenter.activityPlayer.setSpeed(speed);
        }
        //updating distance for already entered speed but zero distance
        else if (presenter.activityPlayer.session.speed.value > 0) {
          // For example, speed 12 over 900 s gives 12 * 0.25 = 3 distance units.
          Distance distance = new Distance(presenter.activityPlayer.session.speed.value * (presenter.activityPlayer.session.duration.getTotalSeconds() * 1f / 3600f), presenter.activityPlayer.session.distance.unit);
          presenter.activityPlayer.setDistance(distance);
        }
      }

      // Runs after speed and distance are updated, so the calculator is given the session with all
      // new values.
      presenter.activityPlayer.setCalories(presenter.calculator.calculateCalories(presenter.activityPlayer));
    }
    // The view update and publish happen on both paths, including the zero reset.
    presenter.dataView.updateFromModel(presenter.activityPlayer);
    CardioDataStore.publish(presenter.activityPlayer);
    paramDialog.dismiss();
  }

  @Override
  public void onCancelClicked(Dialog paramDialog)
  {
    paramDialog.cancel();
  }
}
