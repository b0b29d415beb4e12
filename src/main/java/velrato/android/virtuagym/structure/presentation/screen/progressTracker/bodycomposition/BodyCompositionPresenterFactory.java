/*
 * Supplies BodyCompositionPresenter instances to the injection graph: get builds one with the
 * no-argument constructor and runs the members injector over it before returning it. The view is
 * not set here, so callers must call setView before start.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyCompositionPresenterFactory implements Factory<BodyCompositionPresenter> {
  private final MembersInjector<BodyCompositionPresenter> membersInjector;

  private BodyCompositionPresenterFactory(MembersInjector<BodyCompositionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyCompositionPresenter get() {
    BodyCompositionPresenter presenter = new BodyCompositionPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BodyCompositionPresenter> create(MembersInjector<BodyCompositionPresenter> membersInjector) {
    return new BodyCompositionPresenterFactory(membersInjector);
  }
}
