/*
 * Dagger members injector that fills eight of the presenter's fields, taking one value from each
 * provider on every injectMembers call. It does not touch view or scannerDialog: the presenter's
 * owner must set view, and the permission action creates the scanner dialog later. Whether
 * repeated injections share objects is decided by the providers passed to create.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import javax.inject.Provider;

public final class NeoHealthConnectionPresenterMembersInjector implements MembersInjector<NeoHealthConnectionPresenter> {
    private final Provider<ConnectionOverviewBuilder> interactorProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<ClubFeatures> clubRepositoryProvider;
    private final Provider<UserProfile> userManagerProvider;
    private final Provider<DialogFactory> dialogsProvider;
    private final Provider<PermissionRequester> permissionRequesterProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final void injectMembers(NeoHealthConnectionPresenter instance) {
        // A null instance fails fast, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in declaration order, so a provider that throws leaves the earlier
        // fields set and the later ones null.
        instance.interactor = this.interactorProvider.get();
        instance.navigator = this.navigatorProvider.get();
        instance.accentColor = this.accentColorProvider.get();
        instance.clubRepository = this.clubRepositoryProvider.get();
        instance.userManager = this.userManagerProvider.get();
        instance.dialogs = this.dialogsProvider.get();
        instance.permissionRequester = this.permissionRequesterProvider.get();
        // The scanner dialog is built with this Context, so this provider decides which context
        // the dialog uses.
        instance.context = this.contextProvider.get();
    }

    private NeoHealthConnectionPresenterMembersInjector(Provider<ConnectionOverviewBuilder> interactorProvider, Provider<Navigator> navigatorProvider, Provider<AccentColor> accentColorProvider, Provider<ClubFeatures> clubRepositoryProvider, Provider<UserProfile> userManagerProvider, Provider<DialogFactory> dialogsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<Context> contextProvider) {
        // Each assert guards one provider only when assertions are enabled; otherwise a null
        // provider is kept and throws NullPointerException at injectMembers.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert clubRepositoryProvider != null;
        this.clubRepositoryProvider = clubRepositoryProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert dialogsProvider != null;
        this.dialogsProvider = dialogsProvider;
        assert permissionRequesterProvider != null;
        this.permissionRequesterProvider = permissionRequesterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * This is the only way to obtain an instance, since the constructor is private. Each argument
     * fills the presenter field of the same name without the Provider suffix.
     */
    public static MembersInjector<NeoHealthConnectionPresenter> create(Provider<ConnectionOverviewBuilder> interactorProvider, Provider<Navigator> navigatorProvider, Provider<AccentColor> accentColorProvider, Provider<ClubFeatures> clubRepositoryProvider, Provider<UserProfile> userManagerProvider, Provider<DialogFactory> dialogsProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<Context> contextProvider) {
        return new NeoHealthConnectionPresenterMembersInjector(interactorProvider, navigatorProvider, accentColorProvider, clubRepositoryProvider, userManagerProvider, dialogsProvider, permissionRequesterProvider, contextProvider);
    }
}
