/*
 * Holds a provider of OnboardingPagerAdapter in a single public, mutable field.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import javax.inject.Provider;

public final class OnboardingAdapterHolder
{
    public Provider<OnboardingPagerAdapter> adapterProvider;
}
