/*
 * Fills the package-private fields of a GroupMembersInteractor. injectMembers runs the
 * ApiCallHelper superclass injector first, then sets the user response type and the model mapper
 * from their providers. Both must be set before getMembers is called, because it builds its
 * mapping functions from them.
 */
package velrato.android.common.structure.domain.api.group.interactor;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import javax.inject.Provider;

public final class GroupMembersInteractorMembersInjector
        implements MembersInjector<GroupMembersInteractor> {
    private final Provider<UserCompactApiResponseType> userCompactResponseProvider;
    private final Provider<UserCompactModelMapper> jsonModelMapperProvider;
    private final MembersInjector<ApiCallHelper> superMembersInjector;

    @Override
    public final void injectMembers(GroupMembersInteractor instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass fields are injected first, so the inherited state that execute relies on
            // is present before the subclass fields are set.
            superMembersInjector.injectMembers(instance);
            // Each call asks the providers again; whether interactors share these objects depends
            // on the provider bindings.
            instance.userCompactResponse = userCompactResponseProvider.get();
            instance.jsonModelMapper = jsonModelMapperProvider.get();
        }
    }

    private GroupMembersInteractorMembersInjector(
            MembersInjector<ApiCallHelper> superMembersInjector,
            Provider<UserCompactApiResponseType> userCompactResponseProvider,
            Provider<UserCompactModelMapper> jsonModelMapperProvider) {
        // These asserts run only with assertions enabled; without them a null argument is stored
        // and fails on the first injectMembers call.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert userCompactResponseProvider != null;
        this.userCompactResponseProvider = userCompactResponseProvider;
        assert jsonModelMapperProvider != null;
        this.jsonModelMapperProvider = jsonModelMapperProvider;
    }

    public static MembersInjector<GroupMembersInteractor> create(
            MembersInjector<ApiCallHelper> superMembersInjector,
            Provider<UserCompactApiResponseType> userCompactResponseProvider,
            Provider<UserCompactModelMapper> jsonModelMapperProvider) {
        return new GroupMembersInteractorMembersInjector(superMembersInjector, userCompactResponseProvider, jsonModelMapperProvider);
    }
}
