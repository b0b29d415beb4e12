/*
 * Dagger members injector for BrandAwareCircledCharacter, built through create with a PrimaryColor
 * provider and applied per view instance through injectMembers.
 */
package velrato.android.virtuagym.ui.widgets;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import javax.inject.Provider;

/**
 * Fills the view's brand colour, which its init reads right after injecting.
 */
public final class BrandAwareCircledCharacterMembersInjector implements MembersInjector<BrandAwareCircledCharacter> {
    private final Provider<PrimaryColor> brandProvider;

    @Override
    public final void injectMembers(BrandAwareCircledCharacter brandAwareCircledCharacter) {
        // Fails at once with a clear message instead of on the field write below.
        if (brandAwareCircledCharacter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every injection, so whether views share one PrimaryColor depends on
        // the provider's scope.
        brandAwareCircledCharacter.brand = this.brandProvider.get();
    }

    private BrandAwareCircledCharacterMembersInjector(Provider<PrimaryColor> brandProvider) {
        // Only checked when assertions are enabled.
        assert brandProvider != null;
        this.brandProvider = brandProvider;
    }

    public static MembersInjector<BrandAwareCircledCharacter> create(Provider<PrimaryColor> brandProvider) {
        return new BrandAwareCircledCharacterMembersInjector(brandProvider);
    }
}
