/*
 * Dagger members injector for BodyCompositionFragment. injectMembers runs the Fragment base-type
 * injector first, then assigns the presenter field from its provider. The private constructor
 * leaves create as the only way to obtain an instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import dagger.MembersInjector;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.BodyCompositionPresenter;

import javax.inject.Provider;

public final class BodyCompositionFragmentMembersInjector implements MembersInjector<BodyCompositionFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<BodyCompositionPresenter> presenterProvider;

  @Override
  public final void injectMembers(BodyCompositionFragment instance) {
    // A null target throws NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      parentInjector.injectMembers(instance);
      // Each injection calls get once, and the provider's binding decides whether the presenter is
      // shared.
      instance.presenter = presenterProvider.get();
    }
  }

  private BodyCompositionFragmentMembersInjector(
      MembersInjector<Fragment> parentInjector,
      Provider<BodyCompositionPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at injection time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BodyCompositionFragment> create(

      MembersInjector<Fragment> parentInjector,
      Provider<BodyCompositionPresenter> presenterProvider) {  return new BodyCompositionFragmentMembersInjector(parentInjector, presenterProvider);
  }
}
