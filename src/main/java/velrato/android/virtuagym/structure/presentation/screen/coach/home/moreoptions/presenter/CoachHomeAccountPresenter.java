/*
 * Holds state for the coach account screen and has no behavior of its own. It keeps the injected
 * navigator, mailer and user profile, the fragment that registered itself as view, and a
 * subscription set. The fragment fills that set on resume and clears it on pause.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;

public final class CoachHomeAccountPresenter {
    Navigator navigator;
    ContactLauncher mailer;
    public UserProfile user;

    public CoachHomeAccountFragment view;
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
}
