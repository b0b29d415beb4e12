/*
 * Dagger members injector that fills a ClubDetailActivity: it first runs the injector for
 * BaseActivity's members, then sets the presenter field from a provider. Instances are built only
 * through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;
import javax.inject.Provider;

public final class ClubDetailActivityMembersInjector
    implements MembersInjector<ClubDetailActivity> {
  private final MembersInjector<BaseActivity> membersInjector;

  private final Provider<ClubDetailPresenter> presenterProvider;

  private ClubDetailActivityMembersInjector(
      MembersInjector<BaseActivity> membersInjector,
      Provider<ClubDetailPresenter> presenterProvider) {
    // These asserts check only when Java assertions are enabled; otherwise null arguments go
    // straight into the fields.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ClubDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the presenter, so superclass state is set first; the
    // presenter is asked from the provider on each call.
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ClubDetailActivity> create(
      MembersInjector<BaseActivity> membersInjector,
      Provider<ClubDetailPresenter> presenterProvider) {
    return new ClubDetailActivityMembersInjector(membersInjector, presenterProvider);
  }
}
