/*
 * Inflates the stats row and fills it from a ProfileStatsItem through the
 * ActivityStatisticsTotalView found inside that row. Binding reads four nullable totals from the
 * profile and sets any missing one to zero. It packs them into an ActivityStatisticsTotalItem,
 * then drives the view's presenter directly. Each figure is formatted with the default-locale
 * NumberFormat and pushed to the presenter's view, and distance is shown in kilometres or
 * rounded-up miles according to the presenter's distance unit. The presenter, its view, its
 * distance unit and, for miles, its converter must already be set when binding runs, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.stats.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.stats.model.ProfileStatsItem;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalItem;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalView;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;

public final class ProfileStatsDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // The layout must contain a view with id activity_statistics_total of type
        // ActivityStatisticsTotalView, because bind looks it up there and casts it.
        View view = ExtensionsKt.inflate(viewGroup, R.layout.view_holder_user_profile_stats);
        return new ProfileStatsViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, SortableItem sortableItem) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(sortableItem, "item");
        // These casts assume the adapter only pairs ProfileStatsItem with holders this delegate
        // created. Any other pairing throws ClassCastException.
        ProfileStatsViewHolder profileStatsViewHolder = (ProfileStatsViewHolder) viewHolder;
        ProfileStatsItem profileStatsItem = (ProfileStatsItem) sortableItem;
        Intrinsics.checkParameterIsNotNull(profileStatsItem, "item");
        UserProfileModel userProfileModel = profileStatsItem.userProfile;
        Long calories = userProfileModel.totalCaloriesBurned;
        // fitnessPoints starts at 0, so a null points total falls back to zero, like the ternaries
        // for the other three totals. For example, a profile with totalKm null gives a distance of
        // 0.
        long fitnessPoints = 0;
        long caloriesBurned = calories != null ? calories.longValue() : 0;
        Long minutes = userProfileModel.totalMinutes;
        long totalMin = minutes != null ? minutes.longValue() : 0;
        Long km = userProfileModel.totalKm;
        long totalKm = km != null ? km.longValue() : 0;
        Long points = userProfileModel.totalFitnessPoints;
        if (points != null) {
            fitnessPoints = points.longValue();
        }
        // Argument order is calories, minutes, km, points. Swapping any two would show values
        // under the wrong labels.
        ActivityStatisticsTotalItem statisticsItem = new ActivityStatisticsTotalItem(caloriesBurned, totalMin, totalKm, fitnessPoints);
        // The widget is looked up from the holder's itemView on every bind rather than kept in the
        // holder.
        ActivityStatisticsTotalView activityStatisticsTotalView = (ActivityStatisticsTotalView) profileStatsViewHolder.itemView.findViewById(R.id.activity_statistics_total);
        Intrinsics.checkParameterIsNotNull(statisticsItem, "item");
        ActivityStatisticsTotalPresenter activityStatisticsTotalPresenter = activityStatisticsTotalView.presenter;
        if (activityStatisticsTotalPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        Intrinsics.checkParameterIsNotNull(statisticsItem, "item");
        ActivityStatisticsTotalPresenter.View2 caloriesView = activityStatisticsTotalPresenter.view;
        if (caloriesView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // Grouping follows the default locale. For example, 12345 calories becomes "12,345" in an
        // English locale.
        String caloriesText = NumberFormat.getInstance().format(statisticsItem.caloriesBurned);
        Intrinsics.checkExpressionValueIsNotNull((Object) caloriesText, "format(item.caloriesBurned)");
        caloriesView.setCaloriesBurned(caloriesText);
        // Each setter re-reads and re-checks presenter.view, so every figure goes to whatever view
        // the presenter holds at that moment.
        ActivityStatisticsTotalPresenter.View2 minutesView = activityStatisticsTotalPresenter.view;
        if (minutesView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        String minutesText = NumberFormat.getInstance().format(statisticsItem.totalMin);
        Intrinsics.checkExpressionValueIsNotNull((Object) minutesText, "format(item.totalMin)");
        minutesView.setMinutesOfExercise(minutesText);
        // Distance goes through a switch on the unit because the same kilometre total is shown
        // either as is or converted.
        DistanceUnit distanceUnit = activityStatisticsTotalPresenter.distanceUnit;
        if (distanceUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
        }
        switch (distanceUnit) {
            case KM:
                ActivityStatisticsTotalPresenter.View2 kmView = activityStatisticsTotalPresenter.view;
                if (kmView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                String kmText = NumberFormat.getInstance().format(statisticsItem.totalKm);
                Intrinsics.checkExpressionValueIsNotNull((Object) kmText, "format(item.totalKm)");
                kmView.setTotalTraveled(kmText);
                break;
            case MILES:
                ActivityStatisticsTotalPresenter.View2 milesView = activityStatisticsTotalPresenter.view;
                if (milesView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                // Miles are rounded up to a whole number before formatting. For example, if
                // kmToMiles returns 6.2, ceil gives 7 and the row shows "7".
                long traveledKm = statisticsItem.totalKm;
                // milesConverter is only checked here. The conversion itself goes through the
                // static MilesConverter.kmToMiles, not through the presenter's instance.
                if (activityStatisticsTotalPresenter.milesConverter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("milesConverter");
                }
                String milesText = NumberFormat.getInstance().format((long) Math.ceil(MilesConverter.kmToMiles(traveledKm)));
                Intrinsics.checkExpressionValueIsNotNull((Object) milesText, "format(convertKmToMiles(item.totalKm))");
                milesView.setTotalTraveled(milesText);
                break;
        }
        ActivityStatisticsTotalPresenter.View2 fitnessPointsView = activityStatisticsTotalPresenter.view;
        if (fitnessPointsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        String fitnessPointsText = NumberFormat.getInstance().format(statisticsItem.fitnessPoints);
        Intrinsics.checkExpressionValueIsNotNull((Object) fitnessPointsText, "format(item.fitnessPoints)");
        fitnessPointsView.setFitnessPoints(fitnessPointsText);
        // The unit is read again for the label, so the label's unit matches the figure set above.
        // KM picks the metric label string and MILES the imperial one.
        DistanceUnit labelDistanceUnit = activityStatisticsTotalPresenter.distanceUnit;
        if (labelDistanceUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceUnit");
        }
        switch (labelDistanceUnit) {
            case KM:
                ActivityStatisticsTotalPresenter.View2 kmLabelView = activityStatisticsTotalPresenter.view;
                if (kmLabelView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                kmLabelView.setTotalTraveledLabelText(R.string.stats_profile_distance_new);
                return;
            case MILES:
                ActivityStatisticsTotalPresenter.View2 milesLabelView = activityStatisticsTotalPresenter.view;
                if (milesLabelView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                milesLabelView.setTotalTraveledLabelText(R.string.stats_profile_distance_new_imp);
                return;
            // Any other unit leaves the label as it was.
            default:
                return;
        }
    }

}
