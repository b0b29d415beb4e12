/*
 * Builds a small graph for injecting SyncFragment. A no-op-injected SyncEventBus provider feeds
 * the fragment's members injector, and inject applies that injector to each fragment passed in.
 */
package velrato.android.common.structure.injection;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncEventBusFactory;
import velrato.android.common.structure.presentation.widget.sync.SyncFragment;
import velrato.android.common.structure.presentation.widget.sync.SyncFragmentMembersInjector;
import velrato.android.common.structure.providers.ActivityContextFactory;
import velrato.android.common.structure.providers.ActivityContextModule;

/**
 * Component whose only injection target is SyncFragment, which receives a SyncEventBus from
 * syncEventBusProvider.
 */
public final class FragmentComponent implements WidgetInjector {
    private Provider<Context> contextProvider;
    private Provider<SyncEventBus> syncEventBusProvider;
    private MembersInjector<SyncFragment> syncFragmentMembersInjector;

    /**
     * The byte argument is ignored and this constructor only forwards.
     */
    public FragmentComponent(Builder builder, byte marker) {
        this(builder);
    }

    private FragmentComponent(Builder builder) {
        assert builder != null;
        // Reads builder.activityModule once, so it must be assigned before construction;
        // ScopedProvider caches the activity Context after the first get().
        contextProvider = dagger.internal.ScopedProvider.create(ActivityContextFactory.create(builder.activityModule));
        syncEventBusProvider = SyncEventBusFactory.create((MembersInjector<SyncEventBus>) (MembersInjector) dagger.internal.MembersInjectors.noOp());
        // The fragment's Fragment-typed injector slot is a no-op, so the SyncEventBus provider is
        // the only thing injected.
        syncFragmentMembersInjector = SyncFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) dagger.internal.MembersInjectors.noOp(),
                syncEventBusProvider);
    }

    /**
     * Returns a Builder with activityModule and appComponent still null.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public final void inject(SyncFragment syncFragment) {
        syncFragmentMembersInjector.injectMembers(syncFragment);
    }

    public static final class Builder {
        public ActivityContextModule activityModule;
        public AppComponent appComponent;

        Builder(byte marker) {
            this();
        }

        private Builder() {
        }
    }
}
