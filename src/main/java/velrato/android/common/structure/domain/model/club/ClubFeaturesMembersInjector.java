/*
 * Fills the context field of a ClubFeatures with a Context taken from the provider; create builds
 * the injector around that provider.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubFeaturesMembersInjector implements MembersInjector<ClubFeatures> {
    private final Provider<Context> contextProvider;

    @Override
    public void injectMembers(ClubFeatures instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so each instance gets whatever Context
        // it supplies at that moment.
        instance.context = contextProvider.get();
    }

    private ClubFeaturesMembersInjector(
            Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<ClubFeatures> create(Provider<Context> contextProvider) {
        return new ClubFeaturesMembersInjector(contextProvider);
    }
}
