/*
 * Fills the presenter field of a pulse page fragment. injectMembers first runs the Fragment-level
 * injector on the instance, then stores a value from the presenter provider. Instances come only
 * from create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter.PulsePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HeartRatePulsePageFragmentInjector
    implements MembersInjector {

  private final MembersInjector<Fragment> superInjector;

  private final Provider<PulsePresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance)  {
    HeartRatePulsePageFragment typedInstance = (HeartRatePulsePageFragment) instance;

    // Casting null succeeds, so this check is the step that rejects a null instance.
    if (typedInstance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
    }
      superInjector.injectMembers(typedInstance);
      typedInstance.presenter = presenterProvider.get();
  }

  private HeartRatePulsePageFragmentInjector(
      MembersInjector<Fragment> superInjector,
      Provider<PulsePresenter> presenterProvider)  {

      // These asserts run only when the JVM enables assertions; otherwise null arguments are
      // accepted here.
      assert superInjector != null;
      this.superInjector = superInjector;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeartRatePulsePageFragment> create(
        MembersInjector<Fragment> superInjector,
        Provider<PulsePresenter> presenterProvider)  {

      return new HeartRatePulsePageFragmentInjector(superInjector, presenterProvider);
  }
}
