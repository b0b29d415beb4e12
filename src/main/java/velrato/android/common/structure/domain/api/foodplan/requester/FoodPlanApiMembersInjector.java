/*
 * Fills the injectable fields of a FoodPlanApi. The fields declared on ApiCallHelper are set first
 * through the parent injector, then the response parser and the model mapper come from their
 * providers. The providers are asked again on every injectMembers call, so whether instances share
 * a parser depends on how each provider is bound.
 */
package velrato.android.common.structure.domain.api.foodplan.requester;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanResponseParser;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

public final class FoodPlanApiMembersInjector implements MembersInjector<FoodPlanApi> {
    private final MembersInjector<ApiCallHelper> parentMembersInjector;
    private final Provider<FoodPlanResponseParser> responseProvider;
    private final Provider<FoodPlanMapper> modelProvider;

    @Override
    public final void injectMembers(FoodPlanApi instance) {
        // A null instance fails here with a NullPointerException before the parent injector or any
        // provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentMembersInjector.injectMembers(instance);
        instance.responseHandler = responseProvider.get();
        instance.modelMapper = modelProvider.get();
    }

    private FoodPlanApiMembersInjector(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<FoodPlanResponseParser> responseProvider, Provider<FoodPlanMapper> modelProvider) {
        // These null checks run only with assertions enabled. Otherwise a null provider surfaces
        // later, on the first injectMembers call.
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<FoodPlanApi> create(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<FoodPlanResponseParser> responseProvider, Provider<FoodPlanMapper> modelProvider) {
        return new FoodPlanApiMembersInjector(parentMembersInjector, responseProvider, modelProvider);
    }
}
