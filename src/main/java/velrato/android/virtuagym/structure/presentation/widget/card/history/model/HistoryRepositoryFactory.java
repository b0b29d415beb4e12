/*
 * Supplies HistoryRepository objects for dagger: create wraps a members injector, and each get
 * builds a fresh repository and has that injector set its fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryRepositoryFactory implements Factory<HistoryRepository> {

    private final MembersInjector<HistoryRepository> membersInjector;

    private HistoryRepositoryFactory(MembersInjector<HistoryRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final HistoryRepository get() {
        // A new repository per get; periodMapper and userManager stay null until injectMembers
        // fills them.
        HistoryRepository hr = new HistoryRepository();
        // Without this call getPeriods would throw on the null periodMapper or userManager while
        // building and mapping its query.
        membersInjector.injectMembers(hr);
        return hr;
    }

    public static Factory<HistoryRepository> create(MembersInjector<HistoryRepository> membersInjector) {
        return new HistoryRepositoryFactory(membersInjector);
    }

}
