package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Listener for the upgrade dialog. OK opens the become-pro screen and then dismisses; Cancel only
 * cancels.
 */
final class CardioDataPresenter$5
  implements OkCancelDialog.DialogListener
{
  final CardioDataPresenter presenter;

  CardioDataPresenter$5(CardioDataPresenter paramCardioDataPresenter) {
    this.presenter = paramCardioDataPresenter;
  }
  
  @Override
  public void onOkClicked(Dialog paramDialog)
  {
    presenter.navigator.openBecomePro();
    paramDialog.dismiss();
  }
  
  @Override
  public void onCancelClicked(Dialog paramDialog)
  {
    paramDialog.cancel();
  }
}
