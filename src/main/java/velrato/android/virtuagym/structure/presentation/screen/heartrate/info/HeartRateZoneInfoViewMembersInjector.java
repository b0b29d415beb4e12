/*
 * Fills the settings field of a HeartRateZoneInfoView. Create wraps a LinearLayout injector and a
 * UserProfile provider, and injectMembers runs the LinearLayout injector on the view before taking
 * a UserProfile from the provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.info;

import android.widget.LinearLayout;
import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

public final class HeartRateZoneInfoViewMembersInjector implements MembersInjector<HeartRateZoneInfoView> {
    private final MembersInjector<LinearLayout> baseMembersInjector;
    private final Provider<UserProfile> settingsProvider;

    private HeartRateZoneInfoViewMembersInjector(MembersInjector<LinearLayout> baseMembersInjector, Provider<UserProfile> settingsProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<HeartRateZoneInfoView> create(MembersInjector<LinearLayout> baseMembersInjector, Provider<UserProfile> settingsProvider) {
        return new HeartRateZoneInfoViewMembersInjector(baseMembersInjector, settingsProvider);
    }

    @Override
    public void injectMembers(HeartRateZoneInfoView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null view has already been rejected above, before either step runs. Each call asks the
        // provider again, so settings gets whatever object the provider's scope yields.
        this.baseMembersInjector.injectMembers(instance);
        instance.settings = this.settingsProvider.get();
    }
}
