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
		// The reload notification is sent before the load starts, on every call to getObservable.
		SyncEventBus.notifyReloaded();
		return dataSource.load();
	}
}
