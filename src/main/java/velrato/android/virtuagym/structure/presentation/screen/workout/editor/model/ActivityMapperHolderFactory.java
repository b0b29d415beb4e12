/*
 * Dagger factory that builds an ActivityMapperHolder and has the supplied members injector fill
 * its field before handing it out.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityMapperHolderFactory implements Factory<ActivityMapperHolder> {
    private final MembersInjector<ActivityMapperHolder> provider;

    @Override
    public ActivityMapperHolder get() {
        ActivityMapperHolder holder = new ActivityMapperHolder();
        // Injection must come before the return, or callers would receive a holder whose
        // repository is still null.
        provider.injectMembers(holder);
        return holder;
    }

    private ActivityMapperHolderFactory(MembersInjector<ActivityMapperHolder> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ActivityMapperHolder> create(MembersInjector<ActivityMapperHolder> membersInjector) {
        return new ActivityMapperHolderFactory(membersInjector);
    }
}
