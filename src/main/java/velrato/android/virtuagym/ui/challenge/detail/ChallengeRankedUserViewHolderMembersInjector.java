/*
 * Injects a ChallengeRankedUserViewHolder. A delegated injector fills the fields of its
 * RecyclerView.ViewHolder base type first; then its imageLoader field gets an ImageLoader and its
 * navigator field gets a Navigator. The constructor is private, so instances come from create, and
 * every injection queries both providers again.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import javax.inject.Provider;

public final class ChallengeRankedUserViewHolderMembersInjector implements MembersInjector<ChallengeRankedUserViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> membersInjector;
    /**
     * Supplies the ImageLoader stored in the holder's imageLoader field.
     */
    private final Provider<ImageLoader> commonProvider;
    /**
     * Supplies the Navigator stored in the holder's navigator field.
     */
    private final Provider<Navigator> userDataProvider;

    private ChallengeRankedUserViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> membersInjector, Provider<ImageLoader> commonProvider, Provider<Navigator> userDataProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert commonProvider != null;
        this.commonProvider = commonProvider;
        assert userDataProvider != null;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public final void injectMembers(ChallengeRankedUserViewHolder instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs before the holder's own fields are set.
        membersInjector.injectMembers(instance);
        instance.imageLoader = commonProvider.get();
        instance.navigator = userDataProvider.get();
    }

    public static MembersInjector<ChallengeRankedUserViewHolder> create(MembersInjector<RecyclerView.ViewHolder> membersInjector, Provider<ImageLoader> commonProvider, Provider<Navigator> userDataProvider) {
        return new ChallengeRankedUserViewHolderMembersInjector(membersInjector, commonProvider, userDataProvider);
    }
}
