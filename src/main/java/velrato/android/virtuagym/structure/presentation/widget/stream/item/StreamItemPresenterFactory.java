/*
 * Dagger factory that builds a new StreamItemPresenter on every get and runs the members injector
 * on it before returning it, so each caller gets its own presenter with the service fields already
 * set.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class StreamItemPresenterFactory implements Factory<StreamItemPresenter>{
  private final MembersInjector<StreamItemPresenter> membersInjector;

  @Override
  public final StreamItemPresenter get() {

    StreamItemPresenter instance = new StreamItemPresenter();
    // Injection runs before the instance escapes, so callers never see unset service fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private StreamItemPresenterFactory(MembersInjector<StreamItemPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<StreamItemPresenter> create(MembersInjector<StreamItemPresenter> membersInjector) {
    return new StreamItemPresenterFactory(membersInjector);
  }
}
