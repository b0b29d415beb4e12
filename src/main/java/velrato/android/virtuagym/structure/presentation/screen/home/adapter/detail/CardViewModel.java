/*
 * Plain holder whose public userManager and navigator fields are filled by
 * CardViewModelMembersInjector; ResultCallback passes back a group slug string.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class CardViewModel {

    public UserProfile userManager;
    public Navigator navigator;

    public interface ResultCallback {
        void onResult(String groupSlug);
    }

    public CardViewModel() { }
}
