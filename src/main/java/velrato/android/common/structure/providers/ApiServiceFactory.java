/*
 * Provides the ApiRequestSource binding by asking BaseAppModule, which returns its subclass's
 * replacement or, if that is null, an ApiLogin from the given provider.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.login.ApiLogin;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ApiRequestSource> {
    private final BaseAppModule module;
    private final Provider<ApiLogin> apiLoginProvider;

    private ApiServiceFactory(BaseAppModule module, Provider<ApiLogin> apiLoginProvider) {
        assert module != null;
        this.module = module;
        assert apiLoginProvider != null;
        this.apiLoginProvider = apiLoginProvider;
    }

    @Override
    public ApiRequestSource get() {
        // The default binding is built only when the module keeps it.
        ApiRequestSource provided = module.provideApiService(apiLoginProvider);
        // The result is null only when the hook gives none and the provider's ApiLogin is null
        // too; it then fails here as NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Factory<ApiRequestSource> create(BaseAppModule module, Provider<ApiLogin> apiLoginProvider) {
        return new ApiServiceFactory(module, apiLoginProvider);
    }
}
