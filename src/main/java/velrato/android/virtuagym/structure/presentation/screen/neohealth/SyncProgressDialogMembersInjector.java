/*
 * Injects a SyncProgressDialog by running the ProgressDialog injector first and then setting the
 * accent color resolver from its provider. A null dialog is rejected before any injection. The
 * constructor is private, so create is the only entry point, and its argument order follows the
 * constructor's.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth;

import android.app.ProgressDialog;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import javax.inject.Provider;

public final class SyncProgressDialogMembersInjector implements MembersInjector<SyncProgressDialog> {
    private final MembersInjector<ProgressDialog> membersInjector;
    private final Provider<AccentColor> colorResolverProvider;

    @Override
    public final void injectMembers(SyncProgressDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        instance.colorResolver = this.colorResolverProvider.get();
    }

    private SyncProgressDialogMembersInjector(MembersInjector<ProgressDialog> membersInjector,
            Provider<AccentColor> colorResolverProvider) {
        // These checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert colorResolverProvider != null;
        this.colorResolverProvider = colorResolverProvider;
    }

    public static MembersInjector<SyncProgressDialog> create(MembersInjector<ProgressDialog> membersInjector,
            Provider<AccentColor> colorResolverProvider) {
        return new SyncProgressDialogMembersInjector(membersInjector, colorResolverProvider);
    }
}
