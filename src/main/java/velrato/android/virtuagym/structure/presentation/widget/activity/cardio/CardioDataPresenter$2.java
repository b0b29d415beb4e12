package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.concurrent.TimeUnit;

/**
 * Listener for the speed picker. A new speed fills in distance from duration, or duration from
 * distance.
 */
final class CardioDataPresenter$2
  implements OkCancelDialog.DialogListener
{
  final CardioDataPresenter presenter;

  CardioDataPresenter$2(CardioDataPresenter paramCardioDataPresenter) {
    this.presenter = paramCardioDataPresenter;
  }
  
  @Override
  public void onOkClicked(Dialog paramDialog) {
    float value = ((SingleUnitPickerDialog) paramDialog).picker.getInputValue();
    presenter.activityPlayer.setSpeed(new Speed(value, presenter.timeFormatter));
    

    // user is editing speed after entering a duration, so we can calculate the distance
    int duration = presenter.activityPlayer.session.duration.getTotalSeconds();
    // Duration takes precedence and overwrites any existing distance. For example, 1800 s at speed
    // 10 gives 0.5 * 10 = 5. Calories are not recalculated on this path.
    if (duration > 0) {
      Distance distance = new Distance((duration / 3600f) * presenter.activityPlayer.session.speed.value, presenter.dataBuilder);
      presenter.activityPlayer.setDistance(distance);
    }
    // if duration is empty but distance exists, calculate duration first and then calories
    else if (presenter.activityPlayer.session.distance.value > 0) {
      // For example, distance 5 at speed 10 is 0.5 h, which is 1800 s. The int cast drops
      // fractional seconds.
      TimeSpan time = new TimeSpan((int) ((presenter.activityPlayer.session.distance.value / presenter.activityPlayer.session.speed.value) * 3600), TimeUnit.SECONDS);
      presenter.activityPlayer.setDuration(time);
      presenter.activityPlayer.setCalories(presenter.calculator.calculateCalories(presenter.activityPlayer));
    }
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
