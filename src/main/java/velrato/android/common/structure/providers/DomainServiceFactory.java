/*
 * Builds the PrimaryClubSink by passing the PrimaryClubWriter provider to
 * BaseAppModule.provideDomainService, so the module, not this factory, decides whether and when a
 * writer is taken from it. Both dependencies are fixed in create and reused on every get().
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubWriter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DomainServiceFactory implements Factory<PrimaryClubSink> {
    private final BaseAppModule module;
    private final Provider<PrimaryClubWriter> primaryClubWriterProvider;

    private DomainServiceFactory(BaseAppModule module, Provider<PrimaryClubWriter> primaryClubWriterProvider) {
        assert module != null;
        this.module = module;
        assert primaryClubWriterProvider != null;
        this.primaryClubWriterProvider = primaryClubWriterProvider;
    }

    @Override
    public PrimaryClubSink get() {
        // The default binding is built only when the module keeps it.
        PrimaryClubSink provided = module.provideDomainService(primaryClubWriterProvider);
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Only the provider is stored, so building this factory never asks it for a writer.
     */
    public static Factory<PrimaryClubSink> create(BaseAppModule module, Provider<PrimaryClubWriter> primaryClubWriterProvider) {
        return new DomainServiceFactory(module, primaryClubWriterProvider);
    }
}
