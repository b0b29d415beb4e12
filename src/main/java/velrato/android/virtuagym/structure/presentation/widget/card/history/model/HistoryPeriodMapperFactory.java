/*
 * Supplies HistoryPeriodMapper objects for dagger: each get builds a new mapper and runs the
 * injector passed to create on it before returning it. The private constructor leaves create as
 * the only way to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryPeriodMapperFactory implements Factory<HistoryPeriodMapper> {

    private final MembersInjector<HistoryPeriodMapper> membersInjector;

    private HistoryPeriodMapperFactory(MembersInjector<HistoryPeriodMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final HistoryPeriodMapper get() {
        // A fresh mapper per get; its period stays 0, which fromCursor treats as daily until the
        // repository sets it.
        HistoryPeriodMapper mapper = new HistoryPeriodMapper();
        // Injection finishes before get returns, so callers never receive a mapper whose injected
        // members are still unset.
        membersInjector.injectMembers(mapper);
        return mapper;
    }

    public static Factory<HistoryPeriodMapper> create(MembersInjector<HistoryPeriodMapper> membersInjector) {
        return new HistoryPeriodMapperFactory(membersInjector);
    }

}
