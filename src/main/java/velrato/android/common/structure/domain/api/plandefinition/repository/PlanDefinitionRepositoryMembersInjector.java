/*
 * Fills the package-private fields of a PlanDefinitionRepository after construction. injectMembers
 * first runs the injector for the ApiCallHelper base class, then assigns the response converter
 * and the plan definition mapper from their providers, so both parse steps of the repository's
 * list calls are ready. Instances come from the static create method, and the repository factory
 * calls injectMembers right after constructing the repository.
 */
package velrato.android.common.structure.domain.api.plandefinition.repository;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseConverter;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionRepositoryMembersInjector implements MembersInjector<PlanDefinitionRepository> {

    private final MembersInjector<ApiCallHelper> baseMembersInjector;
    private final Provider<PlanDefinitionMapper> planDefinitionMapperProvider;
    private final Provider<PlanDefinitionResponseConverter> responseConverterProvider;

    @Override
    public final void injectMembers(PlanDefinitionRepository instance) {
        // A null instance is refused with an explicit message instead of failing inside one of the
        // injectors.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, so the ApiCallHelper part is complete before the
        // subclass fields are assigned.
        baseMembersInjector.injectMembers(instance);
        // Each injection asks the provider again; whether that yields a shared or a new object
        // depends on the provider's binding.
        instance.responseConverter = responseConverterProvider.get();
        instance.planDefinitionMapper = planDefinitionMapperProvider.get();
    }

    private PlanDefinitionRepositoryMembersInjector(MembersInjector<ApiCallHelper> helperMembersInjector,
                                                    Provider<PlanDefinitionResponseConverter> responseConverterProvider,
                                                    Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
        // These checks run only with assertions enabled; without them a null argument is stored
        // and surfaces later as a NullPointerException in injectMembers.
        assert ((helperMembersInjector != null) ? 1 : 0) != 0;
        this.baseMembersInjector = helperMembersInjector;
        assert ((responseConverterProvider != null) ? 1 : 0) != 0;
        this.responseConverterProvider = responseConverterProvider;
        assert ((planDefinitionMapperProvider != null) ? 1 : 0) != 0;
        this.planDefinitionMapperProvider = planDefinitionMapperProvider;
    }

    public static MembersInjector<PlanDefinitionRepository> create(MembersInjector<ApiCallHelper> helperMembersInjector,
                                                                   Provider<PlanDefinitionResponseConverter> responseConverterProvider,
                                                                   Provider<PlanDefinitionMapper> planDefinitionMapperProvider) {
        return new PlanDefinitionRepositoryMembersInjector(
                helperMembersInjector, responseConverterProvider, planDefinitionMapperProvider);
    }
}
