/*
 * Supplies PlanInstanceApiResponseType instances for dagger. Each get call builds a new one with
 * the no-argument constructor and passes it through the members injector before returning it, so
 * every caller gets its own instance. The factory itself can only be obtained through create.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

public final class PlanInstanceApiResponseFactory implements dagger.internal.Factory<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> {
  private final dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> planInstanceApiResponseTypeMembersInjector;

  private PlanInstanceApiResponseFactory(dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> planInstanceApiResponseTypeMembersInjector) {
    // Assertions are off by default on the JVM, so this check does not always run; a null injector
    // would then fail on the first get.
    assert planInstanceApiResponseTypeMembersInjector != null;
    this.planInstanceApiResponseTypeMembersInjector = planInstanceApiResponseTypeMembersInjector;
  }

  @java.lang.Override
  public velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType get() {
    velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType instance = new velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType();
    planInstanceApiResponseTypeMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> create(dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> planInstanceApiResponseTypeMembersInjector) {    return new PlanInstanceApiResponseFactory(planInstanceApiResponseTypeMembersInjector);
  }
}
