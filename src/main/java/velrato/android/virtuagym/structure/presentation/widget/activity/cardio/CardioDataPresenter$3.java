package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Listener for the calorie picker. The value is rounded to a whole number, so 249.5 becomes 250.
 * Nothing else is recalculated.
 */
final class CardioDataPresenter$3
  implements OkCancelDialog.DialogListener
{
  final CardioDataPresenter presenter;

  CardioDataPresenter$3(CardioDataPresenter paramCardioDataPresenter) {
    this.presenter = paramCardioDataPresenter;
  }
  
  @Override
  public void onOkClicked(Dialog paramDialog)
  {
    int calories = (int) Math.round(((SingleUnitPickerDialog) paramDialog).picker.getInputValue());
    presenter.activityPlayer.setCalories(calories);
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
