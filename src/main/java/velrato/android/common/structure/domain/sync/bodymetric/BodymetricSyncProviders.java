/*
 * Holds public Provider and MembersInjector references for the two body metric sender types; the
 * class only stores them and has no behavior of its own.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BodymetricSyncProviders {
    /**
     * Providers
     */
    public Provider<DeletedBodymetricsSender> deletedSenderProvider;
    public Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider;
    /**
     * Members Injectors
     */
    public MembersInjector<DeletedBodymetricsSender> deletedSenderLazy;
    public MembersInjector<UnsyncedBodymetricsSender> unsyncedSenderLazy;
}
