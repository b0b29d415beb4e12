/*
 * Injects the collaborators a PacketQueueState needs to turn received packets into records: the
 * daily-stats parser, the device model and the sync repository. There is no base-class injector,
 * and receivedPackets, awaitingMorePackets and queue are left as the constructor set them.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.response.parser.DailyStatsParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

/**
 * Fills parser, neoHealthModel and connection from their providers. Whether two states share a
 * collaborator depends on how each provider is scoped.
 */
public final class PacketQueueMembersInjector implements MembersInjector<PacketQueueState> {
    private final Provider<DailyStatsParser> parserProvider;

    private final Provider<NeoHealthConnection.NeoHealthModel> neoHealthModelProvider;

    /**
     * Supplies the SyncRepository that is stored in syncRepository.
     */
    private final Provider<SyncRepository> connectionProvider;

    private PacketQueueMembersInjector(Provider<DailyStatsParser> parserProvider,
                                       Provider<NeoHealthConnection.NeoHealthModel> neoHealthModelProvider,
                                       Provider<SyncRepository> connectionProvider) {
        // Each assert is checked only with JVM assertions enabled; otherwise a null provider first
        // fails in injectMembers.
        assert parserProvider != null;
        this.parserProvider = parserProvider;
        assert neoHealthModelProvider != null;
        this.neoHealthModelProvider = neoHealthModelProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
    }

    public static MembersInjector<PacketQueueState> create(Provider<DailyStatsParser> parserProvider,
                                                           Provider<NeoHealthConnection.NeoHealthModel> neoHealthModelProvider,
                                                           Provider<SyncRepository> connectionProvider) {
        return new PacketQueueMembersInjector(parserProvider, neoHealthModelProvider, connectionProvider);
    }

    @Override
    public void injectMembers(PacketQueueState instance) {
        // A null state is rejected before any provider is called, so nothing is half-filled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set from a fresh get() in the order parser, model, repository; a provider
        // that throws leaves the later fields null.
        instance.activityParser = parserProvider.get();
        instance.neoHealthModel = neoHealthModelProvider.get();
        instance.syncRepository = connectionProvider.get();
    }
}
