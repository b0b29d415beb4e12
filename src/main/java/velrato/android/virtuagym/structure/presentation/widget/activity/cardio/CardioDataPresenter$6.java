package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.domain.conversion.TimeSpan;

import rx.functions.Action1;

/**
 * Rx action receiving TimeSpan values. The cast throws ClassCastException for any other type.
 */
public final class CardioDataPresenter$6
  implements Action1
{
  final CardioDataPresenter presenter;

  public CardioDataPresenter$6(CardioDataPresenter paramCardioDataPresenter) {
    this.presenter = paramCardioDataPresenter;
  }
  
  @Override
  public void call(Object paramObject)
  {
    TimeSpan timeSpan = (TimeSpan)paramObject;
    presenter.showElapsedTime(timeSpan);
  }
}
