/*
 * Supplies MessageInteractor instances for dependency injection: get builds a new interactor on
 * every call and fills its fields through the injected MembersInjector before returning it.
 */
package velrato.android.common.structure.domain.api.message.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageInteractorFactory implements Factory<MessageInteractor> {

    private final MembersInjector<MessageInteractor> membersInjector;

    @Override
    public final MessageInteractor get() {
        MessageInteractor instance = new MessageInteractor();
        // Injection has to happen before the instance is handed out, since its mapper fields are
        // null until then.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MessageInteractorFactory(MembersInjector<MessageInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MessageInteractor> create(MembersInjector<MessageInteractor> membersInjector) {
        return new MessageInteractorFactory(membersInjector);
    }
}
