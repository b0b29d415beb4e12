/*
 * Builds a DiaryDayModifyModePresenter on each get() call, taking its callback from the provider
 * and then applying the members injector to the new presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiaryDayModifyModePresenterFactory implements Factory<DiaryDayModifyModePresenter> {
  private final MembersInjector<DiaryDayModifyModePresenter> membersInjector;
  private final Provider<DiaryDayModifyModeCallback> callbackProvider;

  private DiaryDayModifyModePresenterFactory(
      MembersInjector<DiaryDayModifyModePresenter> membersInjector,
      Provider<DiaryDayModifyModeCallback> callbackProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DiaryDayModifyModePresenter get() {  
    // Whether presenters share a callback depends on the provider. Each get() asks it once and
    // passes that value to the presenter's constructor, which also stores it in its public
    // callback field.
    DiaryDayModifyModePresenter instance = new DiaryDayModifyModePresenter(callbackProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiaryDayModifyModePresenter> create(
      MembersInjector<DiaryDayModifyModePresenter> membersInjector,
      Provider<DiaryDayModifyModeCallback> callbackProvider) {    
    return new DiaryDayModifyModePresenterFactory(membersInjector, callbackProvider);
  }
}
