/*
 * Fills a CommentService's dependencies. The base injector handles the ApiCallHelper part, then
 * the two providers supply the response parser and the comment mapper, which are assigned straight
 * to the service's package-private fields.
 */
package velrato.android.common.structure.domain.api.comment.service;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.comment.response.CommentApiResponseType;
import velrato.android.common.structure.domain.model.comment.CommentMapper;

import javax.inject.Provider;

public final class CommentServiceMembersInjector implements MembersInjector<CommentService> {
    private final MembersInjector<ApiCallHelper> baseInjector;
    private final Provider<CommentApiResponseType> responseProvider;
    private final Provider<CommentMapper> jsonModelProvider;

    @Override
    public final void injectMembers(CommentService instance) {
        // A null instance is rejected with an explicit exception rather than failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected before the subclass fields.
        this.baseInjector.injectMembers(instance);
        // Each injection calls get on the providers afresh; whether that yields a shared or a new
        // object depends on the provider.
        instance.responseMapper = this.responseProvider.get();
        instance.jsonModelMapper = this.jsonModelProvider.get();
    }

    private CommentServiceMembersInjector(MembersInjector<ApiCallHelper> baseInjector, Provider<CommentApiResponseType> responseProvider, Provider<CommentMapper> jsonModelProvider) {
        // These asserts run only when Java assertions are enabled.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert jsonModelProvider != null;
        this.jsonModelProvider = jsonModelProvider;
    }

    public static MembersInjector<CommentService> create(MembersInjector<ApiCallHelper> baseInjector, Provider<CommentApiResponseType> responseProvider, Provider<CommentMapper> jsonModelProvider) {
        return new CommentServiceMembersInjector(baseInjector, responseProvider, jsonModelProvider);
    }
}
