package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * The diary screen as DiaryPresenter sees it: toolbar, floating action menu and the selected day.
 */
public interface ActivityDiaryView {

    void setToolbarTitle(String title);

    void showTodayMenuItem();

    void hideTodayMenuItem();

    void hideWorkoutFab();

    void hideQrFab();

    void showHeartRateFab();

    void hideHeartRateFab();

    DateTime getSelectedDate();

    void setSelectedDate(DateTime date);

    boolean shouldScrollToBottom();

    void clearScrollToBottom();

    void collapseFabMenu();

    void scrollToDate(DateTime date);
}
