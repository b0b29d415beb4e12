/*
 * Dagger members injector for SyncFragment. injectMembers rejects a null target, runs the Fragment
 * injector, then sets syncManager from its provider, which it asks again on each call. The private
 * constructor asserts that both dependencies are non-null, and create is the only way to get an
 * instance.
 */
package velrato.android.common.structure.presentation.widget.sync;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;

import javax.inject.Provider;

public final class SyncFragmentMembersInjector implements MembersInjector<SyncFragment> {
    private final MembersInjector<Fragment> parentInjector;
    private final Provider<SyncEventBus> syncManagerProvider;

    @Override
    public void injectMembers(SyncFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            parentInjector.injectMembers(instance);
            // Direct assignment works because syncManager is package-private and this class shares
            // SyncFragment's package.
            instance.syncManager = syncManagerProvider.get();
        }
    }

    private SyncFragmentMembersInjector(MembersInjector<Fragment> parentInjector,
            Provider<SyncEventBus> syncManagerProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
    }

    public static MembersInjector<SyncFragment> create(MembersInjector<Fragment> parentInjector,
            Provider<SyncEventBus> syncManagerProvider) {
        return new SyncFragmentMembersInjector(parentInjector, syncManagerProvider);
    }
}
