/*
 * Builds a SocialSearchPresenter by calling its no-argument constructor and then filling its
 * injected fields through the supplied MembersInjector, so each get() returns a newly constructed,
 * injected instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialSearchPresenter_Factory
    implements Factory<SocialSearchPresenter> {
  private final MembersInjector<SocialSearchPresenter> membersInjector;

  private SocialSearchPresenter_Factory(
      MembersInjector<SocialSearchPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SocialSearchPresenter get() {
    SocialSearchPresenter instance = new SocialSearchPresenter();
    // Field injection has to follow construction; skipping it would leave navigator and the other
    // @Inject fields null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialSearchPresenter> create(
      MembersInjector<SocialSearchPresenter> membersInjector) {
    return new SocialSearchPresenter_Factory(membersInjector);
  }
}
