/*
 * Dagger factory that creates a ProgressTrackerAdapter with its no-argument constructor and then
 * fills its injected fields through the given MembersInjector, so each adapter returned already
 * has its formatters set. Instances are made only through create.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerAdapterFactory implements Factory<ProgressTrackerAdapter> {
    private final MembersInjector<ProgressTrackerAdapter> membersInjector;

    private ProgressTrackerAdapterFactory(MembersInjector<ProgressTrackerAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ProgressTrackerAdapter get() {
        ProgressTrackerAdapter instance = new ProgressTrackerAdapter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ProgressTrackerAdapter> create(MembersInjector<ProgressTrackerAdapter> membersInjector) {
        return new ProgressTrackerAdapterFactory(membersInjector);
    }
}
