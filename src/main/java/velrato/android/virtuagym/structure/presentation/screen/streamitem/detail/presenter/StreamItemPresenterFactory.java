/*
 * Builds StreamItemPresenter for Dagger: each get creates a fresh presenter and lets the members
 * injector fill its data source, events, navigator, comment sender and analytics logger before
 * returning it. The view is not filled on this path, so the caller must assign it.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamItemPresenterFactory implements Factory<StreamItemPresenter> {
  private final MembersInjector<StreamItemPresenter> membersInjector;

  private StreamItemPresenterFactory(MembersInjector<StreamItemPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StreamItemPresenter get() {  
    StreamItemPresenter instance = new StreamItemPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StreamItemPresenter> create(MembersInjector<StreamItemPresenter> membersInjector) {    
    return new StreamItemPresenterFactory(membersInjector);
  }
}
