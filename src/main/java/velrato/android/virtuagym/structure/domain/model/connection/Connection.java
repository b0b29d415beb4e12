/*
 * Abstract connection state: subclasses report whether they are connected, and optional interfaces
 * expose requested scopes and last sync time.
 */
package velrato.android.virtuagym.structure.domain.model.connection;

import velrato.android.common.structure.data.measurement.DateTime;

public abstract class Connection {

    public abstract boolean isConnected();

    public interface Scopes {
        String[] getScopes();
    }

    public interface SyncStatusProvider {
        DateTime getLastSync();
    }
}
