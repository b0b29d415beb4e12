/*
 * Injects the activity in two steps. First come the members declared by BaseActivity, through
 * supertypeInjector, then the activity's own presenter from presenterProvider. onCreate triggers
 * this through the activity component. The presenter arrives with state, accent color and
 * navigator set, but without its activity reference.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.ResultPresenter;

/**
 * A members injector implementation for {@link NeoHealthOnyxMeasurementActivity}.
 */
public final class NeoHealthOnyxMeasurementActivityMembersInjector implements dagger.MembersInjector<NeoHealthOnyxMeasurementActivity> {
  private final dagger.MembersInjector<BaseActivity> supertypeInjector;
  private final javax.inject.Provider<ResultPresenter> presenterProvider;

  private NeoHealthOnyxMeasurementActivityMembersInjector(
      dagger.MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<ResultPresenter> presenterProvider) {
    // With assertions disabled, a null injector or provider is stored and fails only when
    // injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NeoHealthOnyxMeasurementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so whatever BaseActivity relies on is in place before
    // the subclass field is set.
    supertypeInjector.injectMembers(instance);
    // presenter is package-private, so this assignment compiles only because this injector shares
    // the activity's package.
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<NeoHealthOnyxMeasurementActivity> create(
      dagger.MembersInjector<BaseActivity> supertypeInjector,
      javax.inject.Provider<ResultPresenter> presenterProvider) {
    return
      new NeoHealthOnyxMeasurementActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
