/*
 * Builds PlanInstanceLoader instances for dagger. get creates a loader with its no-argument
 * constructor and has the members injector fill its fields before returning it, so each call
 * yields a new, ready loader. create is the only way to obtain a factory, since the constructor is
 * private.
 */
package velrato.android.common.structure.domain.api.planinstance.requester;

public final class PlanInstanceLoaderFactory implements dagger.internal.Factory<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> {
  private final dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> planInstanceLoaderMembersInjector;

  private PlanInstanceLoaderFactory(dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> planInstanceLoaderMembersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector fails later, on
    // the first get.
    assert planInstanceLoaderMembersInjector != null;
    this.planInstanceLoaderMembersInjector = planInstanceLoaderMembersInjector;
  }

  @java.lang.Override
  public velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader get() {
    velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader instance = new velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader();
    planInstanceLoaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> create(dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> planInstanceLoaderMembersInjector) {    return new PlanInstanceLoaderFactory(planInstanceLoaderMembersInjector);
  }
}
