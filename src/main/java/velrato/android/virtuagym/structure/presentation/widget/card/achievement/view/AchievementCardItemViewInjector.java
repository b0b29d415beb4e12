/*
 * Sets AchievementCardItemView's bus field through Dagger's MembersInjector interface. The
 * LinearLayout injector runs first, then a bus taken from the provider is written straight into
 * the view.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.view;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.AchievementCardBus;
import javax.inject.Provider;

public final class AchievementCardItemViewInjector implements MembersInjector<AchievementCardItemView> {
    private final MembersInjector<LinearLayout> parentInjector;
    private final Provider<AchievementCardBus> busProvider;

    @Override
    public final void injectMembers(AchievementCardItemView achievementCardItemView) {
        // A null target throws before the parent injector is called.
        if (achievementCardItemView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(achievementCardItemView);
        // The provider is asked on every call, so views share one bus only if the provider returns
        // the same instance each time.
        achievementCardItemView.bus = busProvider.get();
    }

    private AchievementCardItemViewInjector(MembersInjector<LinearLayout> membersInjector, Provider<AchievementCardBus> provider) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert provider != null;
        this.busProvider = provider;
    }

    public static MembersInjector<AchievementCardItemView> create(MembersInjector<LinearLayout> membersInjector, Provider<AchievementCardBus> provider) {
        return new AchievementCardItemViewInjector(membersInjector, provider);
    }
}
