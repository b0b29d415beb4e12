/*
 * Fills the injectable fields of an existing PlanInstanceLoader. injectMembers first lets the
 * ApiCallHelper injector set the inherited fields, then takes a response type and a plan instance
 * mapper from their providers. loadPlanInstances needs both of these fields, since it passes them
 * to ApiResponseFunc and JsonModelMapper.
 */
package velrato.android.common.structure.domain.api.planinstance.requester;

public final class PlanInstanceLoaderMembersInjector implements dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> {
  private final dagger.MembersInjector<velrato.android.common.structure.data.api.helper.ApiCallHelper> supertypeInjector;
  private final javax.inject.Provider<velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper> planInstanceStoreProvider;

  private final javax.inject.Provider<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> responseTypeProvider;

  /**
   * The parameter order differs from the field declaration order, and create passes its arguments
   * through in this same order. Because the two providers have different type arguments, swapping
   * them fails to compile.
   */
  private PlanInstanceLoaderMembersInjector(dagger.MembersInjector<velrato.android.common.structure.data.api.helper.ApiCallHelper> supertypeInjector, javax.inject.Provider<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> responseTypeProvider, javax.inject.Provider<velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper> planInstanceStoreProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert responseTypeProvider != null;
    this.responseTypeProvider = responseTypeProvider;
    assert planInstanceStoreProvider != null;
    this.planInstanceStoreProvider = planInstanceStoreProvider;
  }

  @java.lang.Override
  public void injectMembers(velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the loader's own. Each provider is asked once per call, and
    // the loader keeps whatever instance it returns.
    supertypeInjector.injectMembers(instance);
    instance.responseType = responseTypeProvider.get();
    instance.planInstanceStore = planInstanceStoreProvider.get();
  }

  public static dagger.MembersInjector<velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceLoader> create(dagger.MembersInjector<velrato.android.common.structure.data.api.helper.ApiCallHelper> supertypeInjector, javax.inject.Provider<velrato.android.common.structure.domain.api.planinstance.response.PlanInstanceApiResponseType> responseTypeProvider, javax.inject.Provider<velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper> planInstanceStoreProvider) {    return new PlanInstanceLoaderMembersInjector(supertypeInjector, responseTypeProvider, planInstanceStoreProvider);
  }
}
