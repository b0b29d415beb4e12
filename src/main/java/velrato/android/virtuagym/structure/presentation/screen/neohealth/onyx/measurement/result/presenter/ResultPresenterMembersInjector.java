/*
 * Fills a ResultPresenter from three providers. state is taken first, so building the ResultState
 * and its own injected members happens before accentColor and navigator are fetched.
 * ResultPresenterFactory runs this after its no-argument constructor. The activity that receives
 * the presenter adds the back-reference itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultState;

/**
 * A members injector implementation for {@link ResultPresenter}.
 */
public final class ResultPresenterMembersInjector implements dagger.MembersInjector<ResultPresenter> {
  private final javax.inject.Provider<ResultState> stateProvider;
  private final javax.inject.Provider<AccentColor> accentColorProvider;
  private final javax.inject.Provider<Navigator> navigatorProvider;

  private ResultPresenterMembersInjector(
      javax.inject.Provider<ResultState> stateProvider,
      javax.inject.Provider<AccentColor> accentColorProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    // With assertions disabled, a null provider passes these checks and fails only at the matching
    // get() call.
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Sets state, accentColor and navigator. The activity field is left for onCreate to assign.
   */
  @Override
  public void injectMembers(ResultPresenter instance) {
    // Rejects a null target before state's provider can start its chain of injections.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // An exception from building the state surfaces here, before accentColor or navigator is read.
    instance.state = stateProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static dagger.MembersInjector<ResultPresenter> create(
      javax.inject.Provider<ResultState> stateProvider,
      javax.inject.Provider<AccentColor> accentColorProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return
      new ResultPresenterMembersInjector(stateProvider, accentColorProvider, navigatorProvider);
  }
}
