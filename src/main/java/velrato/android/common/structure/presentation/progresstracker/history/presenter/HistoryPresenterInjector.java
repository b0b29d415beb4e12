/*
 * Dagger MembersInjector that assigns HistoryPresenter's state, a BodyMetricSelection, from its
 * provider. It does not set the view, which the caller must assign.
 */
package velrato.android.common.structure.presentation.progresstracker.history.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.selection.BodyMetricSelection;

import javax.inject.Provider;

public final class HistoryPresenterInjector implements MembersInjector<HistoryPresenter> {

  
  private final Provider<BodyMetricSelection> stateProvider;

  @Override
  public void injectMembers(HistoryPresenter instance) {  
    // A null instance is rejected with a message before any field is written.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  

    // The provider's binding decides whether several presenters share one selection object.
    instance.state = stateProvider.get();
  }

  public static MembersInjector<HistoryPresenter> create(
      Provider<BodyMetricSelection> stateProvider) {  
    return new HistoryPresenterInjector(stateProvider);
  }

  private HistoryPresenterInjector(Provider<BodyMetricSelection> stateProvider) {  
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

}
