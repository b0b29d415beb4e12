/*
 * Dagger factory: every get() builds a new MessageMapper and passes it to the members injector
 * before returning it, so each call hands out a fresh, injected mapper.
 */
package velrato.android.common.structure.domain.model.message;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageMapperFactory implements Factory<MessageMapper> {
    private final MembersInjector<MessageMapper> membersInjector;

    @Override
    public MessageMapper get() {
        MessageMapper instance = new MessageMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MessageMapperFactory(MembersInjector<MessageMapper> membersInjector) {
        // Only enforced when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MessageMapper> create(MembersInjector<MessageMapper> membersInjector) {
        return new MessageMapperFactory(membersInjector);
    }
}
