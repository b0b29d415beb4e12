/*
 * Declares one void inject overload for each listed view, view holder, card, dialog and widget
 * type, so a caller passes its instance and the implementation fills that instance's members in
 * place instead of returning a new object. The compiler chooses the overload from the argument's
 * declared type, not its runtime class, and takes the most specific overload that applies. A type
 * with no overload here, or an untyped null, does not compile against this interface. The
 * interface holds no state and sets no order among its calls.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearchServiceItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalendarDayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationCard;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.view.ClubSwitcherViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.IntakeCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.MedicalCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view.NoteOverviewNoteItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view.CoachClientViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailHeaderItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateResultCircle;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.club.AccountClubView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.DevicesConnectionsView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification.AccountNotificationView;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.pro.ProPromotionView;
import velrato.android.virtuagym.structure.presentation.screen.home.community.compose.ComposeViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.home.communityfilter.CommunityFilterViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.ItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.home.performance.view.neohealth.NeoHealthPromotionView;
import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesCard;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter.NotificationItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderView;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view.SearchGroupsItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.CommentViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.userlist.view.UserListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.AddDayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListAdapterViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.chip.ChipTextView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal.ActivityStatisticsTotalView;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCard;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.view.AchievementCardItemView;
import velrato.android.virtuagym.structure.presentation.widget.card.bodycomposition.view.BodyCompositionCard;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupCard;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.MoreItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCardItemView;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.view.NutritionPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.view.StatisticsCard;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.view.ClubBannerWidget;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientBottomBar;
import velrato.android.virtuagym.structure.presentation.widget.coach.bottombar.CoachSelectedClientImage;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditMaxHeartRateDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder.ImageStreamViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;
import velrato.android.virtuagym.ui.challenge.detail.ChallengeRankedUserViewHolder;
import velrato.android.virtuagym.ui.widgets.BrandAwareCircledCharacter;

/**
 * Members-injection methods for views, view holders and dialogs.
 */
public interface ViewInjector {

    /**
     * A reference declared as BaseCard always resolves here, even when the object at runtime is a
     * card class with its own overload below. Declare the variable or cast to the specific card
     * type to reach that overload instead.
     */
    void inject(BaseCard baseCard);

    /**
     * Calls reach this overload by the SyncProgressDialog type alone, and the parameter name plays
     * no part in that choice.
     */
    void inject(SyncProgressDialog neoHealthDialogFragment);

    /**
     * UserProfileHeaderView and UserProfileHeaderViewHolder come from the same package but have
     * separate overloads, so each is injected by its own call.
     */
    void inject(UserProfileHeaderView userProfileHeaderView);

    /**
     * An argument declared as ImageStreamViewHolder, from its own package, matches that type's
     * overload exactly and so resolves there rather than here.
     */
    void inject(StreamItemViewHolder streamItemViewHolder);

    void inject(ActivityListItemViewHolder activityListItemViewHolder);

    /**
     * The parameter type is the imported WorkoutListAdapterViewHolder, and resolution depends only
     * on that type, not on the parameter name.
     */
    void inject(WorkoutListAdapterViewHolder workoutListAdapter);

    void inject(ActivityMetadataView activityMetadataView);

    void inject(WorkoutHistoryItemViewHolder workoutHistoryItemViewHolder);

    void inject(ActivityStatisticsTotalView activityStatisticsTotalView);

    void inject(ComposeViewHolder composeViewHolder);

    void inject(UpcomingActivitiesCard upcomingActivitiesCard);

    void inject(StatisticsCard statisticsCard);

    void inject(ProgressCard progressCard);

    void inject(ImageStreamViewHolder imageStreamViewHolder);

    /**
     * HistoryCard and HistoryCardItemView, the next overload, are separate entry points, so a card
     * and an item view each need their own call.
     */
    void inject(HistoryCard historyCard);

    void inject(HistoryCardItemView historyCardItemView);

    /**
     * GroupCard, GroupItemViewHolder and MoreItemViewHolder come from one package and each has its
     * own overload selected by exact type.
     */
    void inject(GroupCard groupCard);

    void inject(GroupItemViewHolder groupItemViewHolder);

    /**
     * CoachSelectedClientImage and CoachSelectedClientBottomBar, further down, share a package but
     * have unrelated parameter types, so neither call stands in for the other.
     */
    void inject(CoachSelectedClientImage coachSelectedClientImage);

    /**
     * The GroupDetailHeaderItemViewHolder type picks this overload, and the parameter name has no
     * bearing on it.
     */
    void inject(GroupDetailHeaderItemViewHolder baseGroupContainerViewHolder);

    void inject(UserProfileHeaderViewHolder userProfileHeaderViewHolder);

    /**
     * Calls resolve here by the ChallengeCard type, and ChallengeRankedUserViewHolder below, from
     * another package, has a separate overload.
     */
    void inject(ChallengeCard dashboardChallengeCardView);

    void inject(CurrentWorkoutPlanCard currentWorkoutPlanCard);

    /**
     * ClubLocationCard and ClubContactCard come from the club detail package and each is injected
     * by its own overload.
     */
    void inject(ClubLocationCard clubLocationCard);

    void inject(ClubSwitcherViewHolder clubSwitcherViewHolder);

    /**
     * IntakeCard and MedicalCard, the next one, are coach client info cards with separate
     * overloads.
     */
    void inject(IntakeCard intakeCard);

    void inject(MedicalCard medicalCard);

    void inject(ClubContactCard clubContactCard);

    void inject(ClubBannerWidget clubBannerWidget);

    void inject(CommentViewHolder commentViewHolder);

    void inject(ActivityCardioDataView activityCardioDataView);

    void inject(ActivityStrengthDataView activityStrengthDataView);

    void inject(StrengthSetContainerView strengthSetContainerView);

    void inject(ActivityVideoView activityVideoView);

    /**
     * The four account views here, for notifications, club, pro promotion and device connections,
     * each take a distinct overload.
     */
    void inject(AccountNotificationView accountNotificationView);

    void inject(AccountClubView accountClubView);

    void inject(ProPromotionView proPromotionView);

    void inject(DevicesConnectionsView devicesConnectionsView);

    /**
     * AchievementCardItemView and AchievementCard, below, are separate overloads, so an item view
     * and its card type are injected by different calls.
     */
    void inject(AchievementCardItemView achievementCardItemView);

    void inject(AchievementCard achievementCard);

    void inject(NutritionPlanCard nutritionPlanCard);

    void inject(SearchGroupsItemViewHolder searchGroupsItemViewHolder);

    void inject(ConnectionListItemViewHolder connectionListItemViewHolder);

    void inject(ChipTextView chipTextView);

    void inject(BodyCompositionCard bodyCompositionCard);

    void inject(CoachClientViewHolder coachClientViewHolder);

    void inject(ChallengeRankedUserViewHolder challengeRankedUserViewHolder);

    void inject(UserListItemViewHolder userListItemViewHolder);

    void inject(BrandAwareFab brandAwareFab);

    void inject(CommunityFilterViewHolder communityFilterViewHolder);

    /**
     * NeoHealthOnyxUnitPickerDialog comes from the progress tracker package but is injected
     * through this interface, not through ProgressTrackerInjector, which declares only fragments.
     */
    void inject(NeoHealthOnyxUnitPickerDialog neoHealthOnyxUnitPickerDialog);

    /**
     * The EditMaxHeartRateDialog type alone selects this overload.
     */
    void inject(EditMaxHeartRateDialog maxHeartRateDialog);

    void inject(ActivityCalendarDayViewHolder activityCalendarDayViewHolder);

    /**
     * HeartRateGraphView, HeartRateZoneInfoView, HeartRateZoneBar and HeartRateResultCircle come
     * from different heart rate packages, and each has its own overload.
     */
    void inject(HeartRateGraphView heartRateGraphView);

    /**
     * BLEDeviceScannerDialog is one of the dialog types with an overload here, next to
     * SyncProgressDialog, NeoHealthOnyxUnitPickerDialog and EditMaxHeartRateDialog.
     */
    void inject(BLEDeviceScannerDialog bleDeviceScannerDialog);

    void inject(AddDayViewHolder addDayViewHolder);

    /**
     * This club finder holder and the club detail holder below come from different club ui
     * packages and are matched by exact type.
     */
    void inject(ClubFinderSearchServiceItemViewHolder clubFinderSearchServiceItemViewHolder);

    void inject(ClubDetailServiceItemViewHolder clubDetailServiceItemViewHolder);

    void inject(GroupOverviewItemViewHolder groupOverviewItemViewHolder);

    void inject(MoreItemViewHolder moreItemViewHolder);

    void inject(HeartRateZoneInfoView heartRateZoneInfoView);

    /**
     * BrandAwareCircledCharacter, from the ui widgets package, and BrandAwareFab above are
     * separate overloads.
     */
    void inject(BrandAwareCircledCharacter brandAwareCircledCharacter);

    void inject(HeartRateZoneBar heartRateZoneBar);

    void inject(HeartRateResultCircle heartRateResultCircle);

    void inject(CoachSelectedClientBottomBar coachSelectedClientBottomBar);

    void inject(NoteOverviewNoteItemViewHolder noteOverviewNoteItemViewHolder);

    void inject(NeoHealthPromotionView neoHealthPromotionView);

    void inject(FilterEquipmentItemViewHolder filterEquipmentItemViewHolder);

    /**
     * In this file the simple name ItemViewHolder always means the class imported from the custom
     * home package.
     */
    void inject(ItemViewHolder itemViewHolder);

    /**
     * A second class also named ItemViewHolder, from the workout editor package, has to be written
     * fully qualified here, because one import cannot bind the same simple name to two classes. An
     * argument typed as the workout editor holder resolves here, and one typed as the custom home
     * holder resolves to the overload above.
     */
    void inject(velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.ItemViewHolder itemViewHolder);

    /**
     * A view type without an overload here does not compile when passed to inject, so each new
     * type needs its own import and declaration.
     */
    void inject(NotificationItemViewHolder notificationItemViewHolder);
}
