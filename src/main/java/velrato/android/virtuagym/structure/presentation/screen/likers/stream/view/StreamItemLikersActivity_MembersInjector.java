/*
 * Fills the injectable field of StreamItemLikersActivity. After rejecting a null instance,
 * injectMembers runs the UsersListActivity injector for inherited fields and then sets presenter
 * from its provider. StreamItemLikersActivity.onCreate triggers this through the activity
 * component and needs presenter set before it calls setView.
 */
package velrato.android.virtuagym.structure.presentation.screen.likers.stream.view;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.likers.stream.presenter.StreamItemLikersPresenter;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UsersListActivity;

import javax.inject.Provider;

public final class StreamItemLikersActivity_MembersInjector implements MembersInjector<StreamItemLikersActivity> {
    private final MembersInjector<UsersListActivity> baseInjector;
    private final Provider<StreamItemLikersPresenter> presenterProvider;

    @Override
    public final void injectMembers(StreamItemLikersActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // Calls get on each injection, so whether activities share a presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    private StreamItemLikersActivity_MembersInjector(MembersInjector<UsersListActivity> baseInjector, Provider<StreamItemLikersPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StreamItemLikersActivity> create(MembersInjector<UsersListActivity> baseInjector, Provider<StreamItemLikersPresenter> presenterProvider) {
        return new StreamItemLikersActivity_MembersInjector(baseInjector, presenterProvider);
    }
}
