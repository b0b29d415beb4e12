/*
 * Injects the presenter and navigator fields of an ActivityDiaryDayFragment. create() wraps the
 * three collaborators. injectMembers() first runs the Fragment-level injector on the instance,
 * then assigns one value from each provider. The fields are written directly, so they must stay
 * visible from this package.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import javax.inject.Provider;

public final class ActivityDiaryDayFragmentMembersInjector implements MembersInjector<ActivityDiaryDayFragment> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<DayPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  private ActivityDiaryDayFragmentMembersInjector(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<DayPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {  
    // The asserts check for null only when assertions are enabled. Otherwise a null argument is
    // stored and fails later, at the first injectMembers call.
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ActivityDiaryDayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fragment members are injected before this class's own fields, so whatever that injector
      // sets already exists when presenter and navigator are assigned.
      fragmentMembersInjector.injectMembers(instance);
      instance.presenter = presenterProvider.get();
      instance.navigator = navigatorProvider.get();
    }
  }

  public static MembersInjector<ActivityDiaryDayFragment> create(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<DayPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {    
    return new ActivityDiaryDayFragmentMembersInjector(fragmentMembersInjector, presenterProvider, 
        navigatorProvider);
  }
}
