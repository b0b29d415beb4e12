/*
 * Holds the login, preload, sync and data-store dependencies that the access screens share. Its
 * members injector fills them in, and syncAfterAuthentication turns a finished authentication into
 * an after-authentication sync request.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.injection;

import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.login.basic.BasicAuthLogin;
import velrato.android.common.structure.domain.login.facebook.FacebookLogin;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;

public final class AccessSyncHelper {

    public FacebookLogin facebookLogin;
    public BasicAuthLogin basicAuthLogin;
    public PreloadTimer preloadTimer;
    /**
     * Package-private, so only code in this package, such as the members injector, can assign it.
     * syncAfterAuthentication needs it set first.
     */
    SyncServiceStarter syncManager;
    public DataStore dataStore;

    public final void syncAfterAuthentication() {
        syncManager.startSync(SyncService.SyncType.AFTER_AUTHENTICATION_SYNC);
    }

}
