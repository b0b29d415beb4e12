/*
 * Builds ContentTypePresenter instances for Dagger. Each get call constructs a new presenter and
 * passes it to the stored members injector, so its presenter field is set before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContentTypePresenter_Factory implements Factory<ContentTypePresenter> {
  private final MembersInjector<ContentTypePresenter> membersInjector;

  @Override
  public ContentTypePresenter get() {
    ContentTypePresenter instance = new ContentTypePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ContentTypePresenter_Factory(MembersInjector<ContentTypePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ContentTypePresenter> create(MembersInjector<ContentTypePresenter> membersInjector) {
    return new ContentTypePresenter_Factory(membersInjector);
  }
}
