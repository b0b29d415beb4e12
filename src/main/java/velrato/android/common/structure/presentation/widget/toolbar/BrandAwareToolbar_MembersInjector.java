/*
 * Sets a BrandAwareToolbar's primary-color field. The Toolbar injector runs first, then the
 * provider supplies a PrimaryColor on every call.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.support.v7.widget.Toolbar;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;

import javax.inject.Provider;

public final class BrandAwareToolbar_MembersInjector implements MembersInjector<BrandAwareToolbar> {
    private final MembersInjector<Toolbar> membersInjector;
    private final Provider<PrimaryColor> toolbarPaletteProvider;

    public static MembersInjector<BrandAwareToolbar> create(MembersInjector<Toolbar> membersInjector, Provider<PrimaryColor> toolbarPaletteProvider) {
        return new BrandAwareToolbar_MembersInjector(membersInjector, toolbarPaletteProvider);
    }

    @Override
    public void injectMembers(BrandAwareToolbar instance) {
        // Throwing on null keeps the field write below from failing with a less clear error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // This is the value that applyBrandColor reads in both init and onDraw.
        instance.toolbarPalette = toolbarPaletteProvider.get();
    }

    private BrandAwareToolbar_MembersInjector(MembersInjector<Toolbar> membersInjector, Provider<PrimaryColor> toolbarPaletteProvider) {  
        // These null checks only run when the JVM is started with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert toolbarPaletteProvider != null;
        this.toolbarPaletteProvider = toolbarPaletteProvider;
    }
}
