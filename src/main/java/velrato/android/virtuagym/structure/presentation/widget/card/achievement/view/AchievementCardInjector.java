/*
 * Fills an AchievementCard's injectable fields through Dagger's MembersInjector interface. The
 * BaseCard injector runs first, then a presenter is taken from its provider and stored in
 * mPresenter. Instances come only from create, which fixes both collaborators for every later
 * injection.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter.AchievementCardPresenter;
import javax.inject.Provider;

public final class AchievementCardInjector implements MembersInjector<AchievementCard> {
    private final MembersInjector<BaseCard> parentInjector;
    private final Provider<AchievementCardPresenter> presenterProvider;

    @Override
    public final void injectMembers(AchievementCard achievementCard) {
        // A null target is rejected before the parent injector or the provider is called, so no
        // field is ever half set.
        if (achievementCard == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the card's own presenter field.
        this.parentInjector.injectMembers(achievementCard);
        achievementCard.mPresenter = presenterProvider.get();
    }

    private AchievementCardInjector(MembersInjector<BaseCard> membersInjector, Provider<AchievementCardPresenter> provider) {
        // These checks run only when Java assertions are enabled; otherwise a null collaborator is
        // stored and throws a NullPointerException at the first injectMembers call.
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<AchievementCard> create(MembersInjector<BaseCard> membersInjector, Provider<AchievementCardPresenter> provider) {
        return new AchievementCardInjector(membersInjector, provider);
    }
}
