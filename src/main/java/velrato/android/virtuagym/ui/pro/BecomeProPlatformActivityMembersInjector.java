/*
 * Fills the activity's injected fields. injectMembers casts the instance, rejects null, lets the
 * base-class injector handle BaseActivity's members first, then sets presenter and navigator from
 * their providers. Instances are made only through create.
 */
package velrato.android.virtuagym.ui.pro;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import javax.inject.Provider;

public final class BecomeProPlatformActivityMembersInjector implements MembersInjector {
  private final MembersInjector<BaseActivity> membersInjector;
  private final Provider<AnalyticsLogger> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final void injectMembers(Object instance) {
    BecomeProPlatformActivity target = (BecomeProPlatformActivity)instance;
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(target);
    // Each call asks the provider again, so whether activities share an instance depends on how
    // the provider is scoped.
    target.presenter = presenterProvider.get();
    target.navigator = navigatorProvider.get();
  }

  private BecomeProPlatformActivityMembersInjector(MembersInjector<BaseActivity> membersInjector, Provider<AnalyticsLogger> presenterProvider, Provider<Navigator> navigatorProvider) {  
    // These asserts run only with Java assertions enabled. Otherwise null arguments are kept and
    // fail later in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BecomeProPlatformActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<AnalyticsLogger> presenterProvider, Provider<Navigator> navigatorProvider) {  
      return new BecomeProPlatformActivityMembersInjector(membersInjector, presenterProvider, navigatorProvider);
  }
}
