package velrato.android.common.ui.picker.base;

import android.widget.NumberPicker;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;

/**
 * Dagger members injector for BasePicker; it fills colors and settings after the NumberPicker
 * supertype members.
 */
public final class BasePicker_MembersInjector implements MembersInjector<BasePicker> {

    private final MembersInjector<NumberPicker> supertypeInjector;
    private final Provider<AccentColor> colorsProvider;
    private final Provider<KeyboardHelper> settingsProvider;

    private BasePicker_MembersInjector(MembersInjector<NumberPicker> supertypeInjector,
            Provider<AccentColor> colorsProvider, Provider<KeyboardHelper> settingsProvider) {
        // These checks run only when Java assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert colorsProvider != null;
        this.colorsProvider = colorsProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(BasePicker instance) {
        // A null instance is rejected with an explicit NullPointerException before any provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before BasePicker's own fields.
        supertypeInjector.injectMembers(instance);
        instance.colors = colorsProvider.get();
        instance.settings = settingsProvider.get();
    }

    public static MembersInjector<BasePicker> create(MembersInjector<NumberPicker> supertypeInjector,
            Provider<AccentColor> colorsProvider, Provider<KeyboardHelper> settingsProvider) {
        return new BasePicker_MembersInjector(supertypeInjector, colorsProvider, settingsProvider);
    }
}
