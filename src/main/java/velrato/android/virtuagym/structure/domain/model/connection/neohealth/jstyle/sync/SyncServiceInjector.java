/*
 * Assigns NeoHealthService's seven dependency fields from providers. create is the only way to
 * obtain an instance. injectMembers runs the Service supertype injector first, then calls get on
 * each provider once and stores the result in the matching field. The service's own sender, record
 * lists and subscriptions are left to onCreate.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import android.app.Service;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.RecordHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.SleepRecordHolder;
import javax.inject.Provider;

public final class SyncServiceInjector implements MembersInjector<NeoHealthService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<BluetoothConnection> bluetoothConnectionProvider;
  private final Provider<PacketQueueState> packetSenderProvider;
  private final Provider<RecordHolder> recordHolderProvider;
  private final Provider<BodyMetricsDatabase> databaseProvider;
  private final Provider<SleepRecordHolder> sleepRecordHolderProvider;
  private final Provider<ActivitySync> activitySyncProvider;
  private final Provider<SyncRepository> syncControllerProvider;

  private SyncServiceInjector(MembersInjector<Service> supertypeInjector, 
      Provider<BluetoothConnection> bluetoothConnectionProvider, 
      Provider<PacketQueueState> packetSenderProvider, 
      Provider<RecordHolder> recordHolderProvider, 
      Provider<BodyMetricsDatabase> databaseProvider, 
      Provider<SleepRecordHolder> sleepRecordHolderProvider, 
      Provider<ActivitySync> activitySyncProvider, 
      Provider<SyncRepository> syncControllerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException when injectMembers calls get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bluetoothConnectionProvider != null;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    assert packetSenderProvider != null;
    this.packetSenderProvider = packetSenderProvider;
    assert recordHolderProvider != null;
    this.recordHolderProvider = recordHolderProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sleepRecordHolderProvider != null;
    this.sleepRecordHolderProvider = sleepRecordHolderProvider;
    assert activitySyncProvider != null;
    this.activitySyncProvider = activitySyncProvider;
    assert syncControllerProvider != null;
    this.syncControllerProvider = syncControllerProvider;
  }

  @Override
  public void injectMembers(NeoHealthService instance) {
    // A null service is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base Service members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.bluetoothService = bluetoothConnectionProvider.get();
    // packetSender receives the PacketQueueState instance, which onCreate then links to the shared
    // queue.
    instance.packetSender = packetSenderProvider.get();
    instance.recordHolder = recordHolderProvider.get();
    instance.database = databaseProvider.get();
    instance.sleepRecordHolder = sleepRecordHolderProvider.get();
    instance.activitySync = activitySyncProvider.get();
    instance.syncController = syncControllerProvider.get();
  }

  public static MembersInjector<NeoHealthService> create(MembersInjector<Service> supertypeInjector, 
      Provider<BluetoothConnection> bluetoothConnectionProvider, 
      Provider<PacketQueueState> packetSenderProvider, 
      Provider<RecordHolder> recordHolderProvider, 
      Provider<BodyMetricsDatabase> databaseProvider, 
      Provider<SleepRecordHolder> sleepRecordHolderProvider, 
      Provider<ActivitySync> activitySyncProvider, 
      Provider<SyncRepository> syncControllerProvider) {  
      return new SyncServiceInjector(supertypeInjector, bluetoothConnectionProvider, packetSenderProvider, recordHolderProvider, databaseProvider, sleepRecordHolderProvider, activitySyncProvider, syncControllerProvider);
  }
}
