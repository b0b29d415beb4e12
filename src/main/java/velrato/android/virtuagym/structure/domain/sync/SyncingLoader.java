package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.sync.SyncEventBus;

import rx.Single;

public final class SyncingLoader implements ObservableProvider {
	EventBus dataSource;

	SyncEventBus syncManager;

	@Override
	public Single getObservable() {
		// The reload notification (which cancels a running sync) is sent before the cleanup starts, on
		// every call to getObservable; the cleanup removes the user's data and stored login.
		SyncEventBus.notifyReloaded();
		return dataSource.syncAll();
	}
}
