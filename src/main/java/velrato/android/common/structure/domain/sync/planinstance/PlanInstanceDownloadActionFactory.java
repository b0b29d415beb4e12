/*
 * Builds PlanInstanceDownloadAction objects for dagger. get makes a new instance with the public
 * no-argument constructor and runs the members injector on it before returning, so no instance
 * escapes with null API or store fields. create is the entry point, as the constructor is private.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceDownloadActionFactory implements Factory<PlanInstanceDownloadAction> {

    private final MembersInjector<PlanInstanceDownloadAction> membersInjector;

    private PlanInstanceDownloadActionFactory(MembersInjector<PlanInstanceDownloadAction> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlanInstanceDownloadAction get() {
        PlanInstanceDownloadAction instance = new PlanInstanceDownloadAction();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanInstanceDownloadAction> create(MembersInjector<PlanInstanceDownloadAction> membersInjector) {
        return new PlanInstanceDownloadActionFactory(membersInjector);
    }
}
