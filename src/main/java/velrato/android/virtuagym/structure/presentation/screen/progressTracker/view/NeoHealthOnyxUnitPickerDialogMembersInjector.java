/*
 * Dagger members injector for NeoHealthOnyxUnitPickerDialog that runs the SingleUnitPickerDialog
 * injector on the instance and then assigns a navigator from its provider. It is built through
 * create, and a null instance is rejected with a NullPointerException before any provider is
 * touched.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import dagger.MembersInjector;
import velrato.android.common.ui.dialog.SingleUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import javax.inject.Provider;

/**
 * Injects the navigator into a {@link NeoHealthOnyxUnitPickerDialog}.
 */
public final class NeoHealthOnyxUnitPickerDialogMembersInjector implements MembersInjector<NeoHealthOnyxUnitPickerDialog> {
    /**
     * Fills fields declared in SingleUnitPickerDialog; runs before this class's own field is set.
     */
    private final MembersInjector<SingleUnitPickerDialog> supertypeInjector;
    /**
     * Queried once per injectMembers call.
     */
    private final Provider<Navigator> navigatorProvider;

    @Override
    public final void injectMembers(NeoHealthOnyxUnitPickerDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.navigator = this.navigatorProvider.get();
        }
    }

    private NeoHealthOnyxUnitPickerDialogMembersInjector(MembersInjector<SingleUnitPickerDialog> supertypeInjector,
                                                         Provider<Navigator> navigatorProvider) {
        // Checked only when assertions are enabled; with them off a null provider fails at
        // injectMembers instead.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<NeoHealthOnyxUnitPickerDialog> create(MembersInjector<SingleUnitPickerDialog> supertypeInjector,
                                                                        Provider<Navigator> navigatorProvider) {
        return new NeoHealthOnyxUnitPickerDialogMembersInjector(supertypeInjector, navigatorProvider);
    }
}
