/*
 * Creates MessageApiResponseMapper instances for dependency injection, a new one on each get call,
 * each passed through the injected MembersInjector before it is returned.
 */
package velrato.android.common.structure.domain.api.message.respone;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageApiResponseMapperFactory implements Factory<MessageApiResponseMapper> {

    private final MembersInjector<MessageApiResponseMapper> membersInjector;

    @Override
    public final MessageApiResponseMapper get() {
        MessageApiResponseMapper instance = new MessageApiResponseMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The constructor is private so create is the only way in; the assert checks membersInjector
     * only when assertions are enabled.
     */
    private MessageApiResponseMapperFactory(MembersInjector<MessageApiResponseMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MessageApiResponseMapper> create(MembersInjector<MessageApiResponseMapper> membersInjector) {
        return new MessageApiResponseMapperFactory(membersInjector);
    }
}
