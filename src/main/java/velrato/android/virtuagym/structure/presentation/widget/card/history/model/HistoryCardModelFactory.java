/*
 * Supplies HistoryCardModel objects for dagger: get builds a new model with its no-argument
 * constructor, then hands it to the members injector given to create, which fills its repository
 * field.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryCardModelFactory implements Factory<HistoryCardModel> {

    private final MembersInjector<HistoryCardModel> membersInjector;

    private HistoryCardModelFactory(MembersInjector<HistoryCardModel> membersInjector) {
        // The check runs only with assertions enabled, so otherwise a null injector is stored and
        // get then throws.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final HistoryCardModel get() {
        // repository stays null until injectMembers fills it below, so nothing may use it before
        // get returns.
        HistoryCardModel hcm = new HistoryCardModel();
        membersInjector.injectMembers(hcm);
        return hcm;
    }

    public static Factory<HistoryCardModel> create(MembersInjector<HistoryCardModel> membersInjector) {
        return new HistoryCardModelFactory(membersInjector);
    }

}
