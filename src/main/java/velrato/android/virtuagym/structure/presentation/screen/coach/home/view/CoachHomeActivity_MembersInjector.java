/*
 * Fills the dependency fields of a CoachHomeActivity. injectMembers first runs the StartupActivity
 * injector for inherited members. It then takes one value from each of three providers and assigns
 * syncManager, navigationPresenter and club. Instances come only from create, which forwards to
 * the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.presentation.activity.StartupActivity;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter.TabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachHomeActivity_MembersInjector implements MembersInjector<CoachHomeActivity> {
  private final MembersInjector<StartupActivity> supertypeInjector;
  private final Provider<SyncServiceStarter> syncManagerProvider;
  private final Provider<TabPresenter> navigationPresenterProvider;
  private final Provider<ClubFeatures> clubProvider;

  /**
   * The asserts check arguments only when the JVM runs with assertions enabled. Otherwise a null
   * is stored and fails later, when injectMembers calls it.
   */
  private CoachHomeActivity_MembersInjector(MembersInjector<StartupActivity> supertypeInjector, Provider<SyncServiceStarter> syncManagerProvider, Provider<TabPresenter> navigationPresenterProvider, Provider<ClubFeatures> clubProvider)  {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert navigationPresenterProvider != null;
    this.navigationPresenterProvider = navigationPresenterProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
  }

  @Override
  public final void injectMembers(CoachHomeActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the base class's fields are set before this
    // subclass's fields.
    supertypeInjector.injectMembers(instance);
    // get is called again on every injection. Whether the object is new or shared is decided by
    // the provider, not here.
    instance.syncManager = syncManagerProvider.get();
    instance.navigationPresenter = navigationPresenterProvider.get();
    instance.club = clubProvider.get();
  }

  public static MembersInjector<CoachHomeActivity> create(MembersInjector<StartupActivity> supertypeInjector, Provider<SyncServiceStarter> syncManagerProvider, Provider<TabPresenter> navigationPresenterProvider, Provider<ClubFeatures> clubProvider) {  
      return new CoachHomeActivity_MembersInjector(supertypeInjector, syncManagerProvider, navigationPresenterProvider, clubProvider);
  }
}
