package velrato.android.common.structure.domain.sync;

/**
 * A sync type named by the key its last-sync time is stored under. SyncEventBus passes it to
 * SyncResultListener when that type has finished syncing.
 */
public interface KeyProvider {

    String getKey();
}
