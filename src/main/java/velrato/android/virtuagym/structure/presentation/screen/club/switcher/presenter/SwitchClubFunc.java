/*
 * Kotlin function run with the club loaded after a switch. It logs a club switch analytics event
 * keyed by the club's email, then closes the current screen through the presenter's navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter;

import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SwitchClubFunc extends Lambda implements Function1 {
    final ClubSwitcherPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Club it = (Club) obj;
        AnalyticsEvent analyticsEvent = new TrackedObjectEvent(ActionEvent.CLUB_SWITCH, it.getEmail());
        presenter.analyticsLogger.logEvent(analyticsEvent);
        presenter.navigator.finish();
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the Kotlin lambda's arity of one argument.
     */
    SwitchClubFunc(ClubSwitcherPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
