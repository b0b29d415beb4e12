package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() creates a new manager and fills its fields through the members injector.
 */
public final class NeoHealthOnyxManagerFactory implements Factory<NeoHealthOnyxManager> {
    private final MembersInjector<NeoHealthOnyxManager> provider;

    @Override
    public final NeoHealthOnyxManager get() {
        NeoHealthOnyxManager neoHealthOnyxManager = new NeoHealthOnyxManager();
        provider.injectMembers(neoHealthOnyxManager);
        return neoHealthOnyxManager;
    }

    private NeoHealthOnyxManagerFactory(MembersInjector<NeoHealthOnyxManager> provider) {
        // This check runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<NeoHealthOnyxManager> create(MembersInjector<NeoHealthOnyxManager> provider) {
        return new NeoHealthOnyxManagerFactory(provider);
    }
}
