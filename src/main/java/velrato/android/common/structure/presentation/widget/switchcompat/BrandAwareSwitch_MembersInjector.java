/*
 * Fills a BrandAwareSwitch's accent palette field. The SwitchCompat injector runs first, then one
 * AccentColor is fetched from the provider for each injected instance.
 */
package velrato.android.common.structure.presentation.widget.switchcompat;

import android.support.v7.widget.SwitchCompat;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;

import javax.inject.Provider;

public final class BrandAwareSwitch_MembersInjector implements MembersInjector<BrandAwareSwitch> {
    private final MembersInjector<SwitchCompat> membersInjector;
    private final Provider<AccentColor> brandPaletteProvider;

    public static MembersInjector<BrandAwareSwitch> create(MembersInjector<SwitchCompat> membersInjector, Provider<AccentColor> brandPaletteProvider) {
        return new BrandAwareSwitch_MembersInjector(membersInjector, brandPaletteProvider);
    }

    @Override
    public void injectMembers(BrandAwareSwitch instance) {
        // A null instance fails at once with a NullPointerException instead of failing later at
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // Package-private field access lets this class, in the same package, set the field
        // directly.
        instance.brandPalette = brandPaletteProvider.get();
    }

    private BrandAwareSwitch_MembersInjector(MembersInjector<SwitchCompat> membersInjector, Provider<AccentColor> brandPaletteProvider) {  
        // These asserts are only checked when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert brandPaletteProvider != null;
        this.brandPaletteProvider = brandPaletteProvider;
    }
}
