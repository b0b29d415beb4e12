/*
 * Holds the shared state that ClubContactCard acts on: an injected Navigator, UserProfile and
 * ContactLauncher, plus a view and an item that other code assigns. The presenter has no logic of
 * its own; the card and its listeners read these fields directly.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import java.util.List;

import javax.inject.Inject;

public final class ClubContactPresenter {
    @Inject
    public Navigator navigator;

    @Inject
    public UserProfile userProfile;

    @Inject
    public ContactLauncher externalActionHandler;

    /**
     * Must be assigned before ShowOptionsClickListener fires, because that listener calls through
     * this field.
     */
    public View view;

    /**
     * Supplies both the options list and the values that are passed to externalActionHandler.
     */
    public ClubContactItem item;

    @Inject
    public ClubContactPresenter() {
    }

    public interface View {
        void loadIcon(String url);

        void setIconBackgroundColor(int color);

        void setName(String name);

        void showContactContainer();

        void hideContactContainer();

        void showScheduleContainer();

        void hideScheduleContainer();

        void showMyClubAccountContainer();

        void hideMyClubAccountContainer();

        void showContactOptions(List<? extends ContactOption> contactOptions);
    }
}
