/*
 * Fills a MessageInteractor's fields from injected providers. injectMembers first runs the
 * injector for ApiCallHelper so the inherited fields are set, then takes one value from each of
 * the four providers and assigns it to the matching package-visible field. Instances are made only
 * through create, which keeps the providers for later calls.
 */
package velrato.android.common.structure.domain.api.message.requester;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.message.respone.MessageApiResponseMapper;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.message.MessageMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import javax.inject.Provider;

public final class MessageInteractorMembersInjector implements MembersInjector<MessageInteractor> {

    /**
     * Handles the fields MessageInteractor inherits from ApiCallHelper.
     */
    private final MembersInjector<ApiCallHelper> superMembersInjector;

    /**
     * Each provider is asked for a value on every injectMembers call; whether that is a shared or
     * a fresh object is up to the provider.
     */
    private final Provider<MessageApiResponseMapper> messageResponseMapperProvider;
    private final Provider<MessageMapper> messageListMapperProvider;
    private final Provider<UserCompactApiResponseType> userCompactResponseMapperProvider;
    private final Provider<UserCompactModelMapper> messageUserMapperProvider;

    @Override
    public final void injectMembers(MessageInteractor instance) {
        // A null target fails at once with a clear message instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are injected before the subclass fields.
        superMembersInjector.injectMembers(instance);
        instance.messageResponseMapper = messageResponseMapperProvider.get();
        instance.messageListMapper = messageListMapperProvider.get();
        instance.userCompactResponseMapper = userCompactResponseMapperProvider.get();
        instance.messageUserMapper = messageUserMapperProvider.get();
    }

    /**
     * The asserts reject null providers only when Java assertions are enabled.
     */
    private MessageInteractorMembersInjector(MembersInjector<ApiCallHelper> superMembersInjector, Provider<MessageApiResponseMapper> messageResponseMapperProvider, Provider<MessageMapper> messageListMapperProvider, Provider<UserCompactApiResponseType> userCompactResponseMapperProvider, Provider<UserCompactModelMapper> messageUserMapperProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert messageResponseMapperProvider != null;
        this.messageResponseMapperProvider = messageResponseMapperProvider;
        assert messageListMapperProvider != null;
        this.messageListMapperProvider = messageListMapperProvider;
        assert userCompactResponseMapperProvider != null;
        this.userCompactResponseMapperProvider = userCompactResponseMapperProvider;
        assert messageUserMapperProvider != null;
        this.messageUserMapperProvider = messageUserMapperProvider;
    }

    public static MembersInjector<MessageInteractor> create(MembersInjector<ApiCallHelper> superMembersInjector, Provider<MessageApiResponseMapper> messageResponseMapperProvider, Provider<MessageMapper> messageListMapperProvider, Provider<UserCompactApiResponseType> userCompactResponseMapperProvider, Provider<UserCompactModelMapper> messageUserMapperProvider) {
        return new MessageInteractorMembersInjector(superMembersInjector, messageResponseMapperProvider, messageListMapperProvider, userCompactResponseMapperProvider, messageUserMapperProvider);
    }
}
