/*
 * Builds each PageInteractor with its no-argument constructor and passes it straight to the
 * supplied members injector, so an instance returned by get already has its loader and repository
 * set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A {@link Factory} implementation that instantiates {@link PageInteractor}
 * and injects its members.
 */
public final class PageInteractorFactory implements Factory<PageInteractor> {
    private final MembersInjector<PageInteractor> membersInjector;

    private PageInteractorFactory(MembersInjector<PageInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PageInteractor get() {
        PageInteractor instance = new PageInteractor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory; a null injector
     * is rejected only when assertions are enabled.
     */
    public static Factory<PageInteractor> create(MembersInjector<PageInteractor> membersInjector) {
        return new PageInteractorFactory(membersInjector);
    }
}
