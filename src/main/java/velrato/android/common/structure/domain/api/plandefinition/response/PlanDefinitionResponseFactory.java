/*
 * Dagger factory that creates a new PlanDefinitionResponseConverter on each get call and passes it
 * through the members injector before returning it.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionResponseFactory implements Factory<PlanDefinitionResponseConverter> {

    private final MembersInjector<PlanDefinitionResponseConverter> membersInjector;

    @Override
    public final PlanDefinitionResponseConverter get() {
        PlanDefinitionResponseConverter instance = new PlanDefinitionResponseConverter();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private PlanDefinitionResponseFactory(MembersInjector<PlanDefinitionResponseConverter> parserMembersInjector) {
        // Enforced only with assertions enabled; otherwise a null injector is kept and get fails
        // with NullPointerException.
        assert ((parserMembersInjector != null) ? 1 : 0) != 0;
        this.membersInjector = parserMembersInjector;
    }

    public static Factory<PlanDefinitionResponseConverter> create(MembersInjector<PlanDefinitionResponseConverter> parserMembersInjector) {
        return new PlanDefinitionResponseFactory(parserMembersInjector);
    }
}
