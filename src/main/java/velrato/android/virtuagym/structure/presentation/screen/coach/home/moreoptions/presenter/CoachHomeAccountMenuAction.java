/*
 * Reacts to a tap on the coach account menu by switching on the tapped item's label string
 * resource. Each matching label triggers exactly one call on the presenter's navigator or mailer.
 * Labels without a case, such as the regular-user items, are ignored. The account fragment creates
 * one of these per resume and subscribes it to the navigation menu bus.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationItemEvent;

import rx.functions.Action1;

/**
 * Handles a tap on an item of the coach account menu.
 */
public final class CoachHomeAccountMenuAction implements Action1<NavigationItemEvent> {
    /**
     * Read for its package-private navigator and mailer fields, which this class can reach because
     * both classes share a package.
     */
    final CoachHomeAccountPresenter presenter;

    public CoachHomeAccountMenuAction(CoachHomeAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(NavigationItemEvent event) {
        // Switching on R.string IDs requires them to be compile-time constants. A label with no
        // case falls through with no effect.
        switch (event.item.getLabelResId()) {
            case R.string.menu_app_fitness:
                // The target application ID comes from stored preferences. The literal is used
                // only when the key is missing.
                presenter.navigator.contactLauncher.launchApp(Virtuagym.prefs.getString("primary_club.android_application_id", "com.example.client.android"));
                break;
            case R.string.menu_app_my_devices:
                presenter.navigator.openConnectionOverview();
                break;
            case R.string.menu_give_feedback:
                // The body text is built by the same mailer that sends the message.
                presenter.mailer.sendEmail("support@coaching-app.example", "Coaching app feedback", presenter.mailer.getFeedbackMailBody());
                break;
            case R.string.settings:
                presenter.navigator.openSettings();
                break;
            case R.string.club_info:
                presenter.navigator.startClubDetail();
                break;
        }
    }
}
