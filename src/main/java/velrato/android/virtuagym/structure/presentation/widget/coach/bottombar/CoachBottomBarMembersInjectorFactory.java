/*
 * Injects CoachSelectedClientBottomBar. It runs the RelativeLayout-level injector first and then
 * sets the bar's presenter field to a BottomBarComponents from the provider. The bar's init
 * depends on this field being filled before it reads userProfile and navigator.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachBottomBarMembersInjectorFactory implements MembersInjector<CoachSelectedClientBottomBar> {
  private final MembersInjector<RelativeLayout> parentInjector;
  private final Provider<BottomBarComponents> presenterProvider;

  @Override
  public void injectMembers(CoachSelectedClientBottomBar instance) {
    // A null bar fails here, before the parent injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // The provider hands out a holder with its own fields already injected, so the bar can use it
    // right away.
    instance.presenter = presenterProvider.get();
  }

  private CoachBottomBarMembersInjectorFactory(
      MembersInjector<RelativeLayout> parentInjector,
      Provider<BottomBarComponents> presenterProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoachSelectedClientBottomBar> create(
      MembersInjector<RelativeLayout> parentInjector,
      Provider<BottomBarComponents> presenterProvider) {  
    return new CoachBottomBarMembersInjectorFactory(parentInjector, presenterProvider);
  }
}
