package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultState;

/**
 * A members injector implementation for {@link ResultPresenter}.
 */
public final class ResultPresenterMembersInjector implements a.a_2<ResultPresenter> {
  /**
   * No provider exists for activity, so injection leaves that field null.
   */
  private final javax.a.a_2<ResultState> stateProvider;
  private final javax.a.a_2<AccentColor> userSettingsProvider;
  private final javax.a.a_2<Navigator> navigatorProvider;

  private ResultPresenterMembersInjector(
      javax.a.a_2<ResultState> stateProvider,
      javax.a.a_2<AccentColor> userSettingsProvider,
      javax.a.a_2<Navigator> navigatorProvider) {
    // These three checks run only when assertions are enabled.
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Sets state, userSettings and navigator. The activity field is left for onCreate to assign.
   */
  @Override
  public void injectMembers(ResultPresenter instance) {
    // Fails before any provider is read when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.state = stateProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static a.a_2<ResultPresenter> create(
      javax.a.a_2<ResultState> stateProvider,
      javax.a.a_2<AccentColor> userSettingsProvider,
      javax.a.a_2<Navigator> navigatorProvider) {
    return
      new ResultPresenterMembersInjector(stateProvider, userSettingsProvider, navigatorProvider);
  }
}
