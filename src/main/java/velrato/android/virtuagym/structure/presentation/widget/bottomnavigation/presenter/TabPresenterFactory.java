/*
 * Builds TabPresenter instances for Dagger. get creates a new presenter and runs the members
 * injector on it, so accentColor is filled in before the presenter is handed out.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TabPresenterFactory implements Factory<TabPresenter> {

    private final MembersInjector<TabPresenter> membersInjector;

    @Override
    public final TabPresenter get() {
        TabPresenter instance = new TabPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private TabPresenterFactory(MembersInjector<TabPresenter> membersInjector) {
        // Checked only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<TabPresenter> create(
            MembersInjector<TabPresenter> membersInjector) {
        return new TabPresenterFactory(membersInjector);
    }
}
