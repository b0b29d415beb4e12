/*
 * Makes a new PlanGrouper on each get() call and injects its resourceProvider through the
 * MembersInjector, so each grouper has its own bucket state.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanGrouperFactory implements Factory<PlanGrouper> {
  private final MembersInjector<PlanGrouper> provider;

  @Override
  public PlanGrouper get() {
    PlanGrouper instance = new PlanGrouper();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanGrouper> create(MembersInjector<PlanGrouper> provider) {
    return new PlanGrouperFactory(provider);
  }

  private PlanGrouperFactory(MembersInjector<PlanGrouper> provider) {
    assert provider != null;
    this.provider = provider;
  }
}
