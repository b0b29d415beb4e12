/*
 * Fills OnboardingActivity's four injected fields from providers, after first running the
 * BaseActivity injector on it. create stores the base injector and the four providers. Each
 * injectMembers call rejects a null activity, then pulls one value from each provider in
 * declaration order. onCreate depends on all four fields right after this call returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    @Override
    public final void injectMembers(final OnboardingActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields come first, so BaseActivity members are in place before the activity's
            // own adapter, converter, loader and logger are set.
            baseMembersInjector.injectMembers(activity);
            // onCreate uses the adapter, converter and logger right after injection, so every
            // provider here must deliver a value or the pager, FAB offsets and event logging
            // cannot be set up.
            activity.pagerAdapter = pagerAdapterProvider.get();
            activity.unitConverter = unitConverterProvider.get();
            activity.commonPresenter = commonPresenterProvider.get();
            activity.tagManagerBus = tagManagerBusProvider.get();
            return;
        }
    }

    private OnboardingActivity_MembersInjector(MembersInjector<BaseActivity> baseMembersInjector,
            Provider<OnboardingPagerAdapter> pagerAdapterProvider, Provider<DpConverter> unitConverterProvider,
            Provider<ImageLoader> commonPresenterProvider, Provider<AnalyticsLogger> tagManagerBusProvider) {
        // These asserts run only when assertions are enabled; without them, null providers are
        // stored as given.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert pagerAdapterProvider != null;
        this.pagerAdapterProvider = pagerAdapterProvider;
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
        assert commonPresenterProvider != null;
        this.commonPresenterProvider = commonPresenterProvider;
        assert tagManagerBusProvider != null;
        this.tagManagerBusProvider = tagManagerBusProvider;
    }

    public static MembersInjector<OnboardingActivity> create(
            MembersInjector<BaseActivity> baseMembersInjector, Provider<OnboardingPagerAdapter> pagerAdapterProvider,
            Provider<DpConverter> unitConverterProvider, Provider<ImageLoader> commonPresenterProvider,
            Provider<AnalyticsLogger> tagManagerBusProvider) {
        return new OnboardingActivity_MembersInjector(baseMembersInjector, pagerAdapterProvider,
                unitConverterProvider, commonPresenterProvider, tagManagerBusProvider);
    }

    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<OnboardingPagerAdapter> pagerAdapterProvider;
    private final Provider<DpConverter> unitConverterProvider;
    private final Provider<ImageLoader> commonPresenterProvider;
    private final Provider<AnalyticsLogger> tagManagerBusProvider;
}
