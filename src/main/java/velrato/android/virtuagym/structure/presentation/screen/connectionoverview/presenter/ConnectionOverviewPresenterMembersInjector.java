/*
 * Assigns four of the presenter's fields from injected providers: connectionManager, accentColor,
 * permissionChecker and permissionRequester. create stores the providers, and injectMembers calls
 * get on each of them once per presenter, in declaration order. The view field is left untouched.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.permission.PermissionChecker;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector;

import javax.inject.Provider;

public final class ConnectionOverviewPresenterMembersInjector implements MembersInjector<ConnectionOverviewPresenter> {
    private final Provider<GoogleFitConnector> connectionManagerProvider;
    private final Provider<AccentColor> accentColorProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<PermissionRequester> permissionRequesterProvider;

    @Override
    public final void injectMembers(ConnectionOverviewPresenter instance) {
        // Rejects a null presenter before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.connectionManager = connectionManagerProvider.get();
        instance.accentColor = accentColorProvider.get();
        instance.permissionChecker = permissionCheckerProvider.get();
        instance.permissionRequester = permissionRequesterProvider.get();
    }

    /**
     * The asserts catch null providers only when assertions are enabled at runtime. The argument
     * order matches the order in which injectMembers assigns the fields.
     */
    private ConnectionOverviewPresenterMembersInjector(Provider<GoogleFitConnector> connectionManagerProvider, Provider<AccentColor> accentColorProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PermissionRequester> permissionRequesterProvider) {
        assert connectionManagerProvider != null;
        this.connectionManagerProvider = connectionManagerProvider;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
        assert permissionCheckerProvider != null;
        this.permissionCheckerProvider = permissionCheckerProvider;
        assert permissionRequesterProvider != null;
        this.permissionRequesterProvider = permissionRequesterProvider;
    }

    public static MembersInjector<ConnectionOverviewPresenter> create(Provider<GoogleFitConnector> connectionManagerProvider, Provider<AccentColor> accentColorProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PermissionRequester> permissionRequesterProvider) {
        return new ConnectionOverviewPresenterMembersInjector(connectionManagerProvider, accentColorProvider, permissionCheckerProvider, permissionRequesterProvider);
    }
}
