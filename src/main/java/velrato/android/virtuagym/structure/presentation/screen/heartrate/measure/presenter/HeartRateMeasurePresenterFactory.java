/*
 * Dagger Factory that builds each HeartRateMeasurePresenter with its no-argument constructor, then
 * has the given MembersInjector fill its fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateMeasurePresenterFactory implements Factory<HeartRateMeasurePresenter> {
  private final MembersInjector<HeartRateMeasurePresenter> membersInjector;

  private HeartRateMeasurePresenterFactory(MembersInjector<HeartRateMeasurePresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HeartRateMeasurePresenter get() {
    // A new presenter is made and injected on every get() call; nothing is cached.
    HeartRateMeasurePresenter instance = new HeartRateMeasurePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HeartRateMeasurePresenter> create(MembersInjector<HeartRateMeasurePresenter> membersInjector) {
    return new HeartRateMeasurePresenterFactory(membersInjector);
  }
}
