/*
 * Dagger factory that builds a new BannerCleaner on each get call and runs the stored members
 * injector on it before returning. Callers therefore never receive an instance whose injected
 * fields are still unset.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerCleanerFactory implements Factory {
    private final MembersInjector<BannerCleaner> membersInjector;

    private BannerCleanerFactory(MembersInjector<BannerCleaner> membersInjector) {
        // Checked only when the JVM runs with assertions enabled. Otherwise a null injector fails
        // later, at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        BannerCleaner instance = new BannerCleaner();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The only way to obtain this factory, since the constructor is private.
     */
    public static Factory<BannerCleaner> create(MembersInjector<BannerCleaner> membersInjector) {
        return new BannerCleanerFactory(membersInjector);
    }
}
