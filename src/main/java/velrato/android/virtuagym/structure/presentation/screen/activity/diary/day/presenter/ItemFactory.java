/*
 * Builds a DayPresenter for dependency injection: every get() creates a fresh presenter and runs
 * the members injector on it, so the returned presenter already has its fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemFactory implements Factory<DayPresenter> {
    private final MembersInjector<DayPresenter> itemProvider;

    @Override
    public final DayPresenter get() {
        DayPresenter instance = new DayPresenter();
        itemProvider.injectMembers(instance);
        return instance;
    }

    private ItemFactory(MembersInjector<DayPresenter> itemProvider) {
        // Checked only when assertions are enabled.
        assert itemProvider != null;
        this.itemProvider = itemProvider;
    }

    public static Factory<DayPresenter> create(MembersInjector<DayPresenter> itemProvider) {
        return new ItemFactory(itemProvider);
    }
}
