/*
 * Callback for a loaded activity definition that shows it as the future section's thumbnail. A
 * non-null definition gives the URL and default drawable through the presenter's static helpers. A
 * null definition only logs an error and leaves the thumbnail unchanged.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivityThumbnailBinder extends Lambda<Unit> implements Function1<ActivityDefinition, Unit> {
    final UpcomingActivitiesPresenter presenter;

    ActivityThumbnailBinder(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        super(1);
        this.presenter = upcomingActivitiesPresenter;
    }

    @Override
    public final Unit invoke(ActivityDefinition activityDefinition) {
        ActivityDefinition activityDefinition2 = activityDefinition;
        if (activityDefinition2 != null) {
            // The fallback drawable goes along with the URL and is picked by the definition's
            // isCardio flag.
            UpcomingActivitiesPresenter.getView(this.presenter).showFutureThumbnail(UpcomingActivitiesPresenter.getThumbUrl(activityDefinition2), UpcomingActivitiesPresenter.getDefaultThumbResource(activityDefinition2));
        } else {
            Logger.logErrorMessage("Activity Definition not found in activity widget");
        }
        return Unit.INSTANCE;
    }
}
