/*
 * Fills a BasePicker's injected fields for Dagger. The NumberPicker supertype injector runs first,
 * then colors and keyboardHelper are taken from their providers. Instances come only from create,
 * which passes the three dependencies to the private constructor.
 */
package velrato.android.common.ui.picker.base;

import android.widget.NumberPicker;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;

/**
 * Dagger members injector for BasePicker; it fills colors and keyboardHelper after the NumberPicker
 * supertype members.
 */
public final class BasePicker_MembersInjector implements MembersInjector<BasePicker> {

    private final MembersInjector<NumberPicker> supertypeInjector;
    private final Provider<AccentColor> colorsProvider;
    private final Provider<KeyboardHelper> keyboardHelperProvider;

    private BasePicker_MembersInjector(MembersInjector<NumberPicker> supertypeInjector,
            Provider<AccentColor> colorsProvider, Provider<KeyboardHelper> keyboardHelperProvider) {
        // These asserts check for null only when assertions are enabled at run time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert colorsProvider != null;
        this.colorsProvider = colorsProvider;
        assert keyboardHelperProvider != null;
        this.keyboardHelperProvider = keyboardHelperProvider;
    }

    @Override
    public void injectMembers(BasePicker instance) {
        // A null instance fails fast with NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection calls get on both providers; whether that yields shared or new objects
        // depends on the providers' own scope.
        instance.colors = colorsProvider.get();
        instance.keyboardHelper = keyboardHelperProvider.get();
    }

    public static MembersInjector<BasePicker> create(MembersInjector<NumberPicker> supertypeInjector,
            Provider<AccentColor> colorsProvider, Provider<KeyboardHelper> keyboardHelperProvider) {
        return new BasePicker_MembersInjector(supertypeInjector, colorsProvider, keyboardHelperProvider);
    }
}
