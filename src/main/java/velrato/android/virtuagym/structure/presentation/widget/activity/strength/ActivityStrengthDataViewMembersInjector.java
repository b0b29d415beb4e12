/*
 * A Dagger members injector for ActivityStrengthDataView. injectMembers rejects null, runs the
 * RelativeLayout injector first for supertype members, and then assigns a presenter taken from the
 * provider. Instances come only from create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityStrengthDataViewMembersInjector implements MembersInjector<ActivityStrengthDataView> {
  private final MembersInjector<RelativeLayout> viewMembersInjector;
  private final Provider<ActivityStrengthPresenter> presenterProvider;

  @Override
  public final void injectMembers(ActivityStrengthDataView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewMembersInjector.injectMembers(instance);
    // presenterProvider is asked once per injectMembers call.
    instance.presenter = presenterProvider.get();
  }

  private ActivityStrengthDataViewMembersInjector(MembersInjector<RelativeLayout> viewMembersInjector, Provider<ActivityStrengthPresenter> presenterProvider) {  
    // The asserts check only when assertions are enabled. Otherwise a null provider surfaces
    // later, as a NullPointerException inside injectMembers.
    assert viewMembersInjector != null;
    this.viewMembersInjector = viewMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityStrengthDataView> create(MembersInjector<RelativeLayout> viewMembersInjector, Provider<ActivityStrengthPresenter> presenterProvider) {  
      return new ActivityStrengthDataViewMembersInjector(viewMembersInjector, presenterProvider);
  }
}
