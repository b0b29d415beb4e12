package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.concurrent.TimeUnit;

/**
 * Listener for the distance picker. A new distance gives speed when a duration exists, otherwise a
 * duration when a speed exists.
 */
final class CardioDataPresenter$4
  implements OkCancelDialog.DialogListener
{
  final CardioDataPresenter presenter;

  CardioDataPresenter$4(CardioDataPresenter paramCardioDataPresenter) {
    this.presenter = paramCardioDataPresenter;
  }
  
  @Override
  public void onOkClicked(Dialog paramDialog)
  {
    float value = ((SingleUnitPickerDialog) paramDialog).picker.getInputValue();
    
    Distance distance = new Distance(value, presenter.dataBuilder);
    presenter.activityPlayer.setDistance(distance);
    

    // if there's duration entered, calculate speed from distance
    if (presenter.activityPlayer.session.duration.getTotalSeconds() > 0) {
      Speed speed = new Speed(distance.value / (presenter.activityPlayer.session.duration.getTotalSeconds() / 3600f), presenter.activityPlayer.session.speed.unit);
      presenter.activityPlayer.setSpeed(speed);
    } else if (presenter.activityPlayer.session.speed.value > 0) {
      // Converts to speed per second so that distance divided by it is seconds. For example, 12
      // per hour is about 0.00333 per second, and 3 units take 900 s.
      float speed = presenter.activityPlayer.session.speed.value / 3600f;
      TimeSpan time = new TimeSpan(Math.round(distance.value / speed), TimeUnit.SECONDS);
      presenter.activityPlayer.setDuration(time);
      // Calories are recalculated only here; the speed branch leaves them as they were.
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
