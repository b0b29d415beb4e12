/*
 * Fills the injected fields of an AchievementActivity. injectMembers first lets the BaseActivity
 * injector set the inherited fields, then sets presenter and adapter from their providers.
 * Instances come only from create, since the constructor is private.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;

import javax.inject.Provider;

public final class AchievementActivityMembersInjector implements MembersInjector<AchievementActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<AchievementPresenter> presenterProvider;
    private final Provider<AchievementAdapter> adapterProvider;

    private AchievementActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector,
                                               Provider<AchievementPresenter> presenterProvider,
                                               Provider<AchievementAdapter> adapterProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(AchievementActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype goes first, so inherited fields are set before this class's own.
        supertypeInjector.injectMembers(instance);
        // There is one get per injection, so whether the activity receives a shared or a new
        // presenter is up to the provider.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
    }

    public static MembersInjector<AchievementActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                              Provider<AchievementPresenter> presenterProvider,
                                                              Provider<AchievementAdapter> adapterProvider) {
        return new AchievementActivityMembersInjector(supertypeInjector, presenterProvider, adapterProvider);
    }
}
