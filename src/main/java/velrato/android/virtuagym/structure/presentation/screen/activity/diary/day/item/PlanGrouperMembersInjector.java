/*
 * Sets PlanGrouper's package-private resourceProvider from a Provider. This class shares the
 * package, which is what lets it assign the field directly.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class PlanGrouperMembersInjector implements MembersInjector<PlanGrouper> {
  private final Provider<ResourceProvider> resourceProviderSource;

  @Override
  public void injectMembers(PlanGrouper instance) {
    // A null target is rejected with a NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resourceProvider = resourceProviderSource.get();
  }

  public static MembersInjector<PlanGrouper> create(Provider<ResourceProvider> resourceProviderSource) {
    return new PlanGrouperMembersInjector(resourceProviderSource);
  }

  private PlanGrouperMembersInjector(Provider<ResourceProvider> resourceProviderSource) {
    // The assert runs only when assertions are enabled.
    assert resourceProviderSource != null;
    this.resourceProviderSource = resourceProviderSource;
  }
}
