/*
 * Assigns the AccentColor field of a BrandAwareTextView. Delegation to the AppCompatTextView
 * injector comes first, then one provider lookup per call.
 */
package velrato.android.common.structure.presentation.widget.text;

import android.support.v7.widget.AppCompatTextView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;

import javax.inject.Provider;

public final class BrandAwareTextView_MembersInjector implements MembersInjector<BrandAwareTextView> {
    private final MembersInjector<AppCompatTextView> membersInjector;
    private final Provider<AccentColor> brandPaletteProvider;

    public static MembersInjector<BrandAwareTextView> create(MembersInjector<AppCompatTextView> membersInjector, Provider<AccentColor> brandPaletteProvider) {
        return new BrandAwareTextView_MembersInjector(membersInjector, brandPaletteProvider);
    }

    @Override
    public void injectMembers(BrandAwareTextView instance) {
        // Checking for null up front stops injectMembers from partly running on a missing view.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // This write is what makes brandPalette non-null for the view's onDraw outside edit mode.
        instance.brandPalette = brandPaletteProvider.get();
    }

    private BrandAwareTextView_MembersInjector(MembersInjector<AppCompatTextView> membersInjector, Provider<AccentColor> brandPaletteProvider) {  
        // Each assert is checked only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert brandPaletteProvider != null;
        this.brandPaletteProvider = brandPaletteProvider;
    }
}
