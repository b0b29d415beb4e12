/*
 * Builds an OnboardingPagerAdapter on each call to get. The adapter is constructed with a
 * FragmentManager from its provider, and then its remaining fields are filled by the members
 * injector. A factory can only be built through the static create.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.support.v4.app.FragmentManager;

public final class OnboardingPagerAdapterFactory implements Factory<OnboardingPagerAdapter> {
    private final MembersInjector<OnboardingPagerAdapter> membersInjector;
    private final Provider<FragmentManager> fragmentManagerProvider;

    private OnboardingPagerAdapterFactory(MembersInjector<OnboardingPagerAdapter> membersInjector, Provider<FragmentManager> fragmentManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public final OnboardingPagerAdapter get() {
        // The provider is asked for the FragmentManager on every call, so each adapter uses
        // whatever manager that provider supplies at that moment.
        OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(this.fragmentManagerProvider.get());
        // Member injection follows construction, so injected fields are not yet set while the
        // adapter's constructor runs.
        this.membersInjector.injectMembers(onboardingPagerAdapter);
        return onboardingPagerAdapter;
    }

    public static Factory<OnboardingPagerAdapter> create(MembersInjector<OnboardingPagerAdapter> membersInjector, Provider<FragmentManager> fragmentManagerProvider) {
        return new OnboardingPagerAdapterFactory(membersInjector, fragmentManagerProvider);
    }
}
