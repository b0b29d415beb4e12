/*
 * Sets a BrandAwareTabLayout's primary-color field after first letting the TabLayout injector
 * handle inherited members. provider.get() runs once on every injectMembers call.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.design.widget.TabLayout;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;

import javax.inject.Provider;

public final class BrandAwareTabLayout_MembersInjector implements MembersInjector<BrandAwareTabLayout> {
    private final MembersInjector<TabLayout> membersInjector;
    private final Provider<PrimaryColor> brandPaletteProvider;

    public static MembersInjector<BrandAwareTabLayout> create(MembersInjector<TabLayout> membersInjector, Provider<PrimaryColor> brandPaletteProvider) {
        return new BrandAwareTabLayout_MembersInjector(membersInjector, brandPaletteProvider);
    }

    @Override
    public void injectMembers(BrandAwareTabLayout instance) {
        // A null instance is rejected before any injector work is done.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // The field is package-private, so this class must stay in the widget's package.
        instance.brandPalette = brandPaletteProvider.get();
    }

    private BrandAwareTabLayout_MembersInjector(MembersInjector<TabLayout> membersInjector, Provider<PrimaryColor> brandPaletteProvider) {  
        // Assertions are active only when the JVM enables them, so by default nulls pass silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert brandPaletteProvider != null;
        this.brandPaletteProvider = brandPaletteProvider;
    }
}
