/*
 * Fills the package-private fields of a BannerInteractor. injectMembers first runs the injector
 * for the ApiCallHelper superclass, then sets the response handler and the mapper from their
 * providers. Instances are built only through create, and the three collaborators are fixed at
 * construction.
 */
package velrato.android.common.structure.domain.api.banner.interactor;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.banner.response.BannerResponseHandler;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

import javax.inject.Provider;

public final class BannerInteractorMembersInjector implements MembersInjector<BannerInteractor> {
    private final Provider<BannerResponseHandler> bannerResponseProvider;
    private final Provider<BannerMapper> jsonModelMapperProvider;
    private final MembersInjector<ApiCallHelper> superMembersInjector;

    @Override
    public final void injectMembers(BannerInteractor instance) {
        // A null target is rejected at once with an explicit NullPointerException rather than
        // failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass fields are injected first, so inherited state is in place before the
            // subclass fields are set.
            superMembersInjector.injectMembers(instance);
            // Each injectMembers call asks the providers again, so whether interactors share a
            // handler or mapper depends on those providers.
            instance.bannerResponse = bannerResponseProvider.get();
            instance.jsonModelMapper = jsonModelMapperProvider.get();
        }
    }

    private BannerInteractorMembersInjector(MembersInjector<ApiCallHelper> superMembersInjector,
            Provider<BannerResponseHandler> bannerResponseProvider,
            Provider<BannerMapper> jsonModelMapperProvider) {
        // These asserts run only with assertions enabled; without them a null argument is stored
        // and causes a NullPointerException on the first injectMembers call.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert bannerResponseProvider != null;
        this.bannerResponseProvider = bannerResponseProvider;
        assert jsonModelMapperProvider != null;
        this.jsonModelMapperProvider = jsonModelMapperProvider;
    }

    public static MembersInjector<BannerInteractor> create(
            MembersInjector<ApiCallHelper> superMembersInjector,
            Provider<BannerResponseHandler> bannerResponseProvider,
            Provider<BannerMapper> jsonModelMapperProvider) {
        return new BannerInteractorMembersInjector(superMembersInjector, bannerResponseProvider, jsonModelMapperProvider);
    }
}
