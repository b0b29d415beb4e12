/*
 * Supplies a TileProvider's four public fields from Dagger providers after the object exists.
 * create takes the providers in the order colour, club features, user profile, context, which
 * differs from the field declaration order. Because each Provider has a different type argument,
 * swapped arguments fail to compile rather than wiring the wrong value.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

public final class TileProviderMembersInjector implements MembersInjector<TileProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<ClubFeatures> clubFeaturesProvider;
    private final Provider<PrimaryColor> colorProvider;
    private final Provider<UserProfile> userDetailsProvider;

    @Override
    public final void injectMembers(TileProvider instance) {
        // A null target fails at once with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection takes a value from each of the four providers again, so each
        // TileProvider sees whatever the providers return at that moment.
        instance.color = this.colorProvider.get();
        instance.clubFeatures = this.clubFeaturesProvider.get();
        instance.userDetails = this.userDetailsProvider.get();
        instance.context = this.contextProvider.get();
    }

    /**
     * Each null check is a plain assert and runs only with assertions enabled. Without them a null
     * provider is stored here and fails only when injectMembers calls it.
     */
    private TileProviderMembersInjector(Provider<PrimaryColor> colorProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<UserProfile> userDetailsProvider, Provider<Context> contextProvider) {
        assert colorProvider != null;
        this.colorProvider = colorProvider;
        assert clubFeaturesProvider != null;
        this.clubFeaturesProvider = clubFeaturesProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<TileProvider> create(Provider<PrimaryColor> colorProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<UserProfile> userDetailsProvider, Provider<Context> contextProvider) {
        return new TileProviderMembersInjector(colorProvider, clubFeaturesProvider, userDetailsProvider, contextProvider);
    }
}
