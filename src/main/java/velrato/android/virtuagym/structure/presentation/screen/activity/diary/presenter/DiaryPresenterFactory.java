/*
 * Builds a new DiaryPresenter on every get() and runs the members injector over it. Fields the
 * injector does not set, such as view, have to be assigned before calling presenter methods that
 * read them.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DiaryPresenterFactory implements Factory<DiaryPresenter> {
    private final MembersInjector<DiaryPresenter> membersInjector;

    @Override
    public final DiaryPresenter get() {
        DiaryPresenter instance = new DiaryPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private DiaryPresenterFactory(MembersInjector<DiaryPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DiaryPresenter> create(MembersInjector<DiaryPresenter> membersInjector) {
        return new DiaryPresenterFactory(membersInjector);
    }
}
