/*
 * Builds a new PlanPresenter on every get(): it calls the no-argument constructor and then runs
 * the members injector on the result, so the presenter is returned with whatever fields that
 * injector sets, which for PlanPresenterMembersInjector excludes view.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanPresenterFactory implements Factory<PlanPresenter> {
  private final MembersInjector<PlanPresenter> membersInjector;

  @Override
  public PlanPresenter get() {
    PlanPresenter instance = new PlanPresenter();
    // Injection finishes before the presenter is returned, so callers never see it half-filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanPresenterFactory(MembersInjector<PlanPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanPresenter> create(MembersInjector<PlanPresenter> membersInjector) {
      return new PlanPresenterFactory(membersInjector);
  }
}
